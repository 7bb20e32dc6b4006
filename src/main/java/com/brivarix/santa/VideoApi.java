/*
 * Lets shared game code ask the platform layer to start a video.
 */
package com.brivarix.santa;

public interface VideoApi {
    public void startVideo();
}
