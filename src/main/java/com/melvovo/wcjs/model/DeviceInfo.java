package com.melvovo.wcjs.model;

/**
 * The device details sent as JSON (device_info) with a suggestion from the chat screen.
 */
public class DeviceInfo {
    private String model;
    private String brand;
    private String manufacturer;
    private String system_version;
    private String language;
    private String os_version;

    public DeviceInfo(String model, String brand, String manufacturer, String system_version,
                      String language, String os_version) {
        this.model = model;
        this.brand = brand;
        this.manufacturer = manufacturer;
        this.system_version = system_version;
        this.language = language;
        this.os_version = os_version;
    }
}
