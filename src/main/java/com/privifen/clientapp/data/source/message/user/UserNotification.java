/*
 * Stores the bind notification setting as a raw Integer and exposes it as the BindType enum,
 * converting with getValue in one direction and fromInt in the other.
 */
package com.privifen.clientapp.data.source.message.user;

import java.io.Serializable;

public class UserNotification implements Serializable {
    public Integer bind;

    public UserNotification() {

    }

    /**
     * A null bind reads as UNKNOWN.
     */
    public BindType getBind() {
        if (bind == null) {
            return BindType.UNKNOWN;
        }
        return BindType.fromInt(bind);
    }

    /**
     * Stores the enum's number, so UNKNOWN is saved as -1 and reads back as UNKNOWN. A null
     * argument throws NullPointerException.
     */
    public void setBind(BindType bind) {
        this.bind = bind.getValue();
    }

    public enum BindType {
        ZERO(0),
        ONE(1),
        CANT_CHANGE(2),
        UNKNOWN(-1);

        private int value;

        BindType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * For example, 2 returns CANT_CHANGE, while 7 or -1 fall through the switch and return
         * UNKNOWN.
         */
        public static BindType fromInt(int type) {
            switch (type) {
                case 0:
                    return ZERO;
                case 1:
                    return ONE;
                case 2:
                    return CANT_CHANGE;
            }
            return UNKNOWN;
        }
    }
}
