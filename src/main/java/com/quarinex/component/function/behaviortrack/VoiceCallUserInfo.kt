package com.quarinex.component.function.behaviortrack

/**
 * What the voice call window shows of the user
 */
class VoiceCallUserInfo(val name: String?)
