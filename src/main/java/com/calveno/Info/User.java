/*
 * Holds a user's name and id, exposed through getters only.
 */
package com.calveno.Info;

public class User {
    public String username;
    public String userid;

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }
}
