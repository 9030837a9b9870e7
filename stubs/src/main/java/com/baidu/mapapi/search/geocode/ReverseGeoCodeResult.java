// Plain stand-in for the Baidu search SDK (not rebuilt): the place found for a point.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    public static class AddressComponent {
        public String city;
    }

    private final AddressComponent addressDetail;

    ReverseGeoCodeResult(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
