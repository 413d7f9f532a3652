/*
 * Holds the nullable name that the voice call window displays.
 */
package com.quarinex.component.function.behaviortrack

class VoiceCallUserInfo(val name: String?)
