/*
 * Models one message of a remote-adding exchange: a sub_event string names the step, and the other
 * fields carry that step's values, such as device MAC, sub-device type, brand id and index, or
 * lists of types, brands and indices. Fields have no annotations, so a name-based mapper such as
 * Gson would use these snake_case names directly as keys. AddRemoteEvent pairs each constant with
 * a lowercase string, and AddDeviceErrorType pairs each constant with an int code.
 */
package com.privifen.clientapp.data.source.message.addvirtualremote;

import java.util.List;

public class AddVirtualRemote {

    /**
     * Plain String rather than AddRemoteEvent, so any text is accepted; compare it with a
     * constant's getValue(), not with the constant or its name().
     */
    private String sub_event;
    private String device_mac;
    /**
     * Boxed like the other numeric fields, so null stands for a value that was never set or not
     * received.
     */
    private Integer error;
    private Integer sub_device_type;
    private Integer brand_id;
    private String index;
    private String sub_device_mac;
    private Integer function;
    private List<Brand> brands;
    private List<String> indices;
    private List<Integer> sub_device_types;

    public String getSub_event() {
        return sub_event;
    }

    public void setSub_event(String sub_event) {
        this.sub_event = sub_event;
    }

    public String getDevice_mac() {
        return device_mac;
    }

    public void setDevice_mac(String device_mac) {
        this.device_mac = device_mac;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public Integer getSub_device_type() {
        return sub_device_type;
    }

    public void setSub_device_type(Integer sub_device_type) {
        this.sub_device_type = sub_device_type;
    }

    public Integer getBrand_id() {
        return brand_id;
    }

    /**
     * Takes a primitive int that is boxed into the Integer field, so this setter cannot reset
     * brand_id to null even though getBrand_id may return null.
     */
    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getSub_device_mac() {
        return sub_device_mac;
    }

    public void setSub_device_mac(String sub_device_mac) {
        this.sub_device_mac = sub_device_mac;
    }

    public Integer getFunction() {
        return function;
    }

    public void setFunction(Integer function) {
        this.function = function;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public List<String> getIndices() {
        return indices;
    }

    public void setIndices(List<String> indices) {
        this.indices = indices;
    }

    public List<Integer> getSub_device_types() {
        return sub_device_types;
    }

    public void setSub_device_types(List<Integer> sub_device_types) {
        this.sub_device_types = sub_device_types;
    }

    public enum AddRemoteEvent {
        ERROR("error"),
        GET_SUB_DEVICE_TYPES("get_sub_device_types"),
        GET_REMOTE_BRANDS("get_remote_brands"),
        GET_REMOTE_INDICES("get_remote_indices"),
        TEST_COMMAND("test_command"),
        DISCARD_TEMP_REMOTE("discard_temp_remote"),
        VIRTUAL_REMOTE_JOINED_NOTIFICATION("virtual_remote_joined_notification"),
        JOIN_VIRTUAL_REMOTE("join_virtual_remote");

        /**
         * Exact string for each constant, for example JOIN_VIRTUAL_REMOTE gives
         * join_virtual_remote, whereas name() would give the upper-case form.
         */
        private final String value;

        AddRemoteEvent(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum AddDeviceErrorType {
        Device_is_disconnected(1),
        OPERATION_IS_NOT_PERMITTED(2),
        GATEWAY_IS_NOT_CONNECTED_TO_THE_SERVER(3),
        UNDEFINED_ERROR_FROM_TUYA(4);


        /**
         * Code for each constant, 1 to 4 in declaration order; it differs from ordinal(), which
         * starts at 0, so match against getValue().
         */
        private final int value;

        AddDeviceErrorType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
