/*
 * Pairs each user role's label with its numeric code: 1 individual, 2 enterprise.
 */
package com.draromex.rencaiwang.euum;

//用户类型  角色：1.个人，2.企业
public enum UserRole {
    USER_INDIVIDUAL("个人",1), USER_ENTERPRISE("企业",2);

    public String role;
    public int code;

    UserRole(String role, int code) {
        this.role = role;
        this.code = code;
    }
}
