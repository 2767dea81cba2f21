/*
 * Write-only login body whose setters fill the fields serialized as JSON keys. It carries both
 * email and phone fields plus areacode, code, register_type and clientid. Any field never set
 * stays null, and whether such keys are sent depends on the serializer.
 */
package com.zenvizo.data.outside;

/**
 * Body of the old login request (sent as JSON, so the field names are the keys).
 */
public class BeanRequestLogin {
    private String areacode;
    private String email;
    private String password;
    private String phone;
    private String code;
    private String register_type;
    private String clientid;

    public void setAreacode(String areacode) {
        this.areacode = areacode;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
