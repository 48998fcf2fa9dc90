/*
 * Holds the identifiers that name a device and the update to start on it, with getters and setters
 * for each.
 */
package com.privifen.clientapp.data.source.message.deviceota;

public class StartOtaRequest {

     public String mac;
     public String device_id;
     public String ota_id;

     /**
      * Sets only mac and ota_id; device_id stays null until setDevice_id is called.
      */
     public StartOtaRequest(String mac, String ota_id) {
          this.mac = mac;
          this.ota_id = ota_id;
     }

     public StartOtaRequest(){}



     public String getMac() {
          return mac;
     }

     public void setMac(String mac) {
          this.mac = mac;
     }

     public String getDevice_id() {
          return device_id;
     }

     public void setDevice_id(String device_id) {
          this.device_id = device_id;
     }

     public String getOta_id() {
          return ota_id;
     }

     public void setOta_id(String ota_id) {
          this.ota_id = ota_id;
     }
}
