/*
 * Public-field pair of a numeric brand id and a brand name.
 */
package com.privifen.clientapp.data.source.message.addvirtualremote;

public class Brand {


    public Integer brand_id;

    public String brand_name;

}
