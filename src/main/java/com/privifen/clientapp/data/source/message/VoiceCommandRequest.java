package com.privifen.clientapp.data.source.message;

/**
 * Empty class; voice_cmd has a builder but no sender, so nothing fills a body.
 */
public class VoiceCommandRequest {

}
