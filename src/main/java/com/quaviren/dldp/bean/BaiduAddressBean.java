/*
 * Holds a reverse-geocoding result. ResultBean carries the full address line, the
 * province/city/district split and the nearby points of interest, each with a name, an address and
 * a point. There are no setters or constructors, so the fields are only filled reflectively, and
 * any of them is null when the answer leaves it out.
 */
package com.quaviren.dldp.bean;

import java.util.List;

/**
 * The reverse geocoder: ResultBean is what it finds for a position.
 */
public class BaiduAddressBean {

    public static class ResultBean {

        private String formatted_address;
        private AddressComponentBean addressComponent;
        /**
         * Null when the answer has no pois entry, so check it before iterating.
         */
        private List<PoisBean> pois;

        public String getFormatted_address() {
            return formatted_address;
        }

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public List<PoisBean> getPois() {
            return pois;
        }

        public static class AddressComponentBean {

            private String province;
            private String city;
            private String district;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }
        }

        public static class PoisBean {

            private String name;
            private String addr;
            private PointBean point;

            public String getName() {
                return name;
            }

            public String getAddr() {
                return addr;
            }

            public PointBean getPoint() {
                return point;
            }

            /**
             * x is the longitude, y the latitude.
             */
            public static class PointBean {

                /**
                 * These are primitive doubles, so a missing coordinate reads as 0.0, not as null.
                 */
                private double x;
                private double y;

                public double getX() {
                    return x;
                }

                public double getY() {
                    return y;
                }
            }
        }
    }
}
