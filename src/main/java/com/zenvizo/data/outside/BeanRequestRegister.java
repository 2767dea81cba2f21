/*
 * Write-only register body in which each setter fills one field named after its JSON key. password
 * and confirmpassword are both carried as given, and nothing here compares them. The email and
 * phone fields sit side by side, and any field left unset stays null.
 */
package com.zenvizo.data.outside;

/**
 * Body of the old register request (sent as JSON, so the field names are the keys).
 */
public class BeanRequestRegister {
    private String areacode;
    private String code;
    private String confirmpassword;
    private String email;
    private String password;
    private String phone;
    private String register_type;

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirmpassword(String confirmpassword) {
        this.confirmpassword = confirmpassword;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }
}
