/*
 * Declares a device type that inherits every field and method of SinglePoleSwitchDevice and adds
 * nothing.
 */
package com.privifen.clientapp.data.model.device

class TwoWaySingleSwitchDevice : SinglePoleSwitchDevice()
