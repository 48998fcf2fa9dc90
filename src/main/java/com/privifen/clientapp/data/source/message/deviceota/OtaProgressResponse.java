/*
 * Carries one firmware-update progress report for a device, identified by mac, device id and
 * update id. Phase, progress step and failure reason are kept as raw integer codes and are turned
 * into the nested enums only when their getters run. A code outside an enum's table comes back as
 * that enum's UNKNOWN, so new codes degrade instead of failing.
 */
package com.privifen.clientapp.data.source.message.deviceota;

public class OtaProgressResponse {
     public String mac;

     public String device_id;

     public String ota_id;
     /**
      * Raw phase code; getPhase passes it to an int parameter, so it must be present before that
      * getter is called.
      */
     private Integer phase;
     /**
      * Raw progress step code, decoded by getProgress; like phase, it must be present before
      * decoding.
      */
     private Integer progress;
     public Integer failure_reason;   // FailedReason
     public Integer progress_value;
     public String failure_message;

     public OtaProgressResponse() {
     }

     public String getMac() {
          return mac;
     }

     public void setMac(String mac) {
          this.mac = mac;
     }

     public String getDevice_id() {
          return device_id;
     }

     public String getOta_id() {
          return ota_id;
     }

     /**
      * Decodes the stored code on every call, so the result always follows the current field
      * value.
      */
     public Phase getPhase() {
          return Phase.fromInt(phase);
     }

     public Progress getProgress() {
          return Progress.fromInt(progress);
     }

     public FailedReason getFailure_reason() {
          return FailedReason.fromInt(failure_reason);
     }

     public Integer getProgress_value() {
          return progress_value;
     }

     public String getFailure_message() {
          return failure_message;
     }

     public enum Phase {
          DOWNLOAD_FIRMWARE(0),
          INSTALLING(1),
          AFTER_REBOOT(2),

          UNKNOWN(-1);

          private final int value;

          Phase(int i) {
               value = i;
          }

          /**
           * Maps 0, 1 and 2 to their phases; any other code, including -1, falls to default and
           * yields UNKNOWN, e.g. fromInt(7) gives UNKNOWN.
           */
          public static Phase fromInt(int i) {
              switch (i) {
                  case 0: return DOWNLOAD_FIRMWARE;
                  case 1: return INSTALLING;
                  case 2: return AFTER_REBOOT;
                  default:
                      return UNKNOWN;
              }
          }
                         
          public int getValue() {
               return value;
          }
     }

     public enum Progress {
          STARTED(0),
          IN_PROGRESS(1),
          FAILED(2),
          FINISHED(3),
          REBOOTING(4),
          UNKNOWN(-1);

          private final int value;

          private Progress(int i){
               value = i;
          }

          /**
           * Maps codes 0 to 4 one-to-one; every other value, such as 9, yields UNKNOWN.
           */
          public static Progress fromInt(int i) {
              switch (i) {
                  case 0: return STARTED;
                  case 1: return IN_PROGRESS;
                  case 2: return FAILED;
                  case 3: return FINISHED;
                  case 4: return REBOOTING;
                  default:
                      return UNKNOWN;
              }
          }
                         
          public int getValue() {
               return value;
          }
     }


     public enum FailedReason {
          GENERAL(0),
          INVALID_VERSION(1),
          INVALID_SIGN(2),
          INVALID_URL(3),
          UNKNOWN(-1);

          private final int value;

          private FailedReason(int i){
               value = i;
          }

          /**
           * Codes 0 to 3 map to named reasons and anything else gives UNKNOWN, so
           * getFailure_reason needs a non-null failure_reason to unbox.
           */
          public static FailedReason fromInt(int i) {
              switch (i) {
                  case 0: return GENERAL;
                  case 1: return INVALID_VERSION;
                  case 2: return INVALID_SIGN;
                  case 3: return INVALID_URL;
                  default:
                      return UNKNOWN;
              }
          }

          public int getValue() {
               return value;
          }
     }

}
