/*
 * Carries the data for a team application page: agreement text, an application status with its
 * details, a status code and text, page title and image, payment and phone flags, and two sets of
 * form-field switches. The class holds state only in fields, and each accessor reads or writes
 * exactly one of them. The int fields read 0 until set, and the object and String fields read
 * null. Three static nested classes hold the field switches and the level/value pairs listed in
 * member_roles.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class LiveTeamPage {

    private String agreement;
    /**
     * The explicit "= 0" matches Java's default for int, so a page whose setApply_status was never
     * called reports 0. Changing this initial value changes what unset pages report.
     */
    private int apply_status = 0;
    /**
     * apply_info holds the StoreApplyInfo reference exactly as given. It is independent of
     * apply_status, so setting either one leaves the other as it was.
     */
    private StoreApplyInfo apply_info;
    private String bak;
    private String image;
    /**
     * status_text is stored separately from the int status below and is not derived from it, so
     * the two can disagree if only one is set.
     */
    private String status_text;
    private int status = 0;
    private String page_title;
    private String page_image;
    /**
     * open_pay and has_phone are ints starting at 0, like apply_status and status, so an unset
     * flag cannot be told apart from an explicit 0.
     */
    private int open_pay = 0;
    /**
     * has_phone and phone are not tied together. A page can carry has_phone 0 with a non-null
     * phone, or 1 with phone null, because nothing here checks one against the other.
     */
    private int has_phone = 0;
    private String phone;
    /**
     * require_field and required_field hold two different nested types. Each is set and read on
     * its own, and nothing here copies values between them.
     */
    private RequireFieldBean require_field;
    private RequiredFieldBean required_field;
    private String other_intro;
    /**
     * member_roles is null until setMember_roles runs, so callers iterating it must handle null as
     * well as an empty list.
     */
    private List<MemberRolesBean> member_roles;

    public List<MemberRolesBean> getMember_roles() {
        return member_roles;
    }

    /**
     * Stores the list reference itself, not a copy. Later changes to the passed list show through
     * getMember_roles, and passing null makes the getter return null.
     */
    public void setMember_roles(List<MemberRolesBean> member_roles) {
        this.member_roles = member_roles;
    }

    public String getOther_intro() {
        return other_intro;
    }

    public void setOther_intro(String other_intro) {
        this.other_intro = other_intro;
    }

    public RequiredFieldBean getRequired_field() {
        return required_field;
    }

    public void setRequired_field(RequiredFieldBean required_field) {
        this.required_field = required_field;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getHas_phone() {
        return has_phone;
    }

    public void setHas_phone(int has_phone) {
        this.has_phone = has_phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
    }

    /**
     * Returns the same StoreApplyInfo object that was set, so changes a caller makes to it also
     * change what this page holds.
     */
    public StoreApplyInfo getApply_info() {
        return apply_info;
    }

    public void setApply_info(StoreApplyInfo apply_info) {
        this.apply_info = apply_info;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    /**
     * The matching setter, setStatus, sits after agreement's accessors rather than next to this
     * getter; both work on the same status field.
     */
    public int getStatus() {
        return status;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    /**
     * Accepts any int with no range check, so negative or unexpected codes are stored as given.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getPage_image() {
        return page_image;
    }

    public void setPage_image(String page_image) {
        this.page_image = page_image;
    }

    public RequireFieldBean getRequire_field() {
        return require_field;
    }

    public void setRequire_field(RequireFieldBean require_field) {
        this.require_field = require_field;
    }


    public int getOpen_pay() {
        return open_pay;
    }

    public void setOpen_pay(int open_pay) {
        this.open_pay = open_pay;
    }

    /**
     * Holds fourteen String switches named show_..., each stored as given with no meaning applied
     * here. It has the same fields as RequireFieldBean except show_other_id_pic.
     */
    public static class RequiredFieldBean {

        private String show_phone;
        private String show_user_name;
        private String show_address;
        private String show_bank_card;
        private String show_id_card;
        private String show_id_card_pic;
        private String show_store_name;
        private String show_store_location;
        private String show_store_category;
        private String show_license_code;
        private String show_license_pic;
        private String show_bank_user;
        private String show_bank;
        private String show_open_bank;

        /**
         * Like every accessor in this nested class, this one only reads or writes its single
         * field. A null switch means the setter was never called.
         */
        public String getShow_phone() {
            return show_phone;
        }

        public void setShow_phone(String show_phone) {
            this.show_phone = show_phone;
        }

        public String getShow_user_name() {
            return show_user_name;
        }

        public void setShow_user_name(String show_user_name) {
            this.show_user_name = show_user_name;
        }

        public String getShow_address() {
            return show_address;
        }

        public void setShow_address(String show_address) {
            this.show_address = show_address;
        }

        public String getShow_bank_card() {
            return show_bank_card;
        }

        public void setShow_bank_card(String show_bank_card) {
            this.show_bank_card = show_bank_card;
        }

        public String getShow_id_card() {
            return show_id_card;
        }

        public void setShow_id_card(String show_id_card) {
            this.show_id_card = show_id_card;
        }

        public String getShow_id_card_pic() {
            return show_id_card_pic;
        }

        public void setShow_id_card_pic(String show_id_card_pic) {
            this.show_id_card_pic = show_id_card_pic;
        }

        public String getShow_store_name() {
            return show_store_name;
        }

        public void setShow_store_name(String show_store_name) {
            this.show_store_name = show_store_name;
        }

        public String getShow_store_location() {
            return show_store_location;
        }

        public void setShow_store_location(String show_store_location) {
            this.show_store_location = show_store_location;
        }

        public String getShow_store_category() {
            return show_store_category;
        }

        public void setShow_store_category(String show_store_category) {
            this.show_store_category = show_store_category;
        }

        public String getShow_license_code() {
            return show_license_code;
        }

        public void setShow_license_code(String show_license_code) {
            this.show_license_code = show_license_code;
        }

        public String getShow_license_pic() {
            return show_license_pic;
        }

        public void setShow_license_pic(String show_license_pic) {
            this.show_license_pic = show_license_pic;
        }

        public String getShow_bank_user() {
            return show_bank_user;
        }

        public void setShow_bank_user(String show_bank_user) {
            this.show_bank_user = show_bank_user;
        }

        public String getShow_bank() {
            return show_bank;
        }

        public void setShow_bank(String show_bank) {
            this.show_bank = show_bank;
        }

        public String getShow_open_bank() {
            return show_open_bank;
        }

        public void setShow_open_bank(String show_open_bank) {
            this.show_open_bank = show_open_bank;
        }
    }

    /**
     * Holds the same fourteen show_... Strings as RequiredFieldBean plus show_other_id_pic. The
     * two classes share no supertype, so an instance of one cannot be used where the other is
     * expected, and values have to be copied field by field.
     */
    public static class RequireFieldBean {

        private String show_phone;
        private String show_user_name;
        private String show_address;
        private String show_bank_card;
        private String show_id_card;
        private String show_id_card_pic;
        private String show_store_name;
        private String show_store_location;
        private String show_store_category;
        private String show_license_code;
        private String show_license_pic;
        private String show_bank_user;
        private String show_bank;
        private String show_open_bank;
        /**
         * show_other_id_pic is the only field that RequireFieldBean has and RequiredFieldBean
         * lacks.
         */
        private String show_other_id_pic;

        /**
         * Returns null when the source that filled this bean supplied no such switch, because
         * nothing gives it a default.
         */
        public String getShow_other_id_pic() {
            return show_other_id_pic;
        }

        public void setShow_other_id_pic(String show_other_id_pic) {
            this.show_other_id_pic = show_other_id_pic;
        }

        public String getShow_phone() {
            return show_phone;
        }

        public void setShow_phone(String show_phone) {
            this.show_phone = show_phone;
        }

        public String getShow_user_name() {
            return show_user_name;
        }

        public void setShow_user_name(String show_user_name) {
            this.show_user_name = show_user_name;
        }

        public String getShow_address() {
            return show_address;
        }

        public void setShow_address(String show_address) {
            this.show_address = show_address;
        }

        public String getShow_bank_card() {
            return show_bank_card;
        }

        public void setShow_bank_card(String show_bank_card) {
            this.show_bank_card = show_bank_card;
        }

        public String getShow_id_card() {
            return show_id_card;
        }

        public void setShow_id_card(String show_id_card) {
            this.show_id_card = show_id_card;
        }

        public String getShow_id_card_pic() {
            return show_id_card_pic;
        }

        public void setShow_id_card_pic(String show_id_card_pic) {
            this.show_id_card_pic = show_id_card_pic;
        }

        public String getShow_store_name() {
            return show_store_name;
        }

        public void setShow_store_name(String show_store_name) {
            this.show_store_name = show_store_name;
        }

        public String getShow_store_location() {
            return show_store_location;
        }

        public void setShow_store_location(String show_store_location) {
            this.show_store_location = show_store_location;
        }

        public String getShow_store_category() {
            return show_store_category;
        }

        public void setShow_store_category(String show_store_category) {
            this.show_store_category = show_store_category;
        }

        public String getShow_license_code() {
            return show_license_code;
        }

        public void setShow_license_code(String show_license_code) {
            this.show_license_code = show_license_code;
        }

        public String getShow_license_pic() {
            return show_license_pic;
        }

        public void setShow_license_pic(String show_license_pic) {
            this.show_license_pic = show_license_pic;
        }

        public String getShow_bank_user() {
            return show_bank_user;
        }

        public void setShow_bank_user(String show_bank_user) {
            this.show_bank_user = show_bank_user;
        }

        public String getShow_bank() {
            return show_bank;
        }

        public void setShow_bank(String show_bank) {
            this.show_bank = show_bank;
        }

        public String getShow_open_bank() {
            return show_open_bank;
        }

        public void setShow_open_bank(String show_open_bank) {
            this.show_open_bank = show_open_bank;
        }
    }

    /**
     * Holds one level/value pair as two Strings. The member_roles list keeps whatever order and
     * duplicates it was given, since nothing here sorts the pairs or checks that levels are
     * unique.
     */
    public static class MemberRolesBean {

        private String level;
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * level is a String, so comparing levels such as "2" and "10" as text orders them
         * differently from comparing them as numbers; any numeric use needs parsing by the caller.
         */
        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

}
