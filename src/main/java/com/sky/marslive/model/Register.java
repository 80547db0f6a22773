/*
 * Read-only holder of registration fields: no constructor or setter in this class assigns them,
 * and getIdx returns the uIdx field.
 */
package com.sky.marslive.model;

public class Register
{
    private String uId;
    private long   uIdx;
    private String phone;
    private String pwd;
    private String nickName;

    public long getIdx()
    {
        return uIdx;
    }

    public String getNickName()
    {
        return nickName;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getPwd()
    {
        return pwd;
    }

    public String getuId()
    {
        return uId;
    }
}
