/*
 * Checked exception for a failed device addition; it carries an AddDeviceErrorType, which catch
 * sites read back through getErrorType.
 */
package com.privifen.clientapp.data.exception;

import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorType;

public class AddDeviceException extends Exception {

    AddDeviceErrorType errorType;

    public AddDeviceException(AddDeviceErrorType errorType) {
        this.errorType = errorType;
    }

    public AddDeviceErrorType getErrorType() {
        return errorType;
    }
}
