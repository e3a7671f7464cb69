/*
 * Serves only as a holder for ResultsBean, a place with its name, address, region names and
 * coordinates. Unlike the read-only beans around it, it has setters, so code can build or edit a
 * place before passing it on whole.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;

/**
 * Places found on the map.
 */
public class BaiduAddress {

    /**
     * A chosen place: its name, address, region names and position.
     */
    public static class ResultsBean implements Serializable {

        private String name;
        private String address;
        private String province;
        private String city;
        private String area;
        private LocationBean location;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        /**
         * The nested class is Serializable too, since Java serialization writes the location along
         * with its ResultsBean. A non-Serializable field here would make writing a ResultsBean
         * fail with NotSerializableException.
         */
        public static class LocationBean implements Serializable {

            /**
             * Primitive doubles, so a missing coordinate reads as 0.0 rather than null.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }
}
