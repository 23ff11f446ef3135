package com.dalrotec.model.entities;

/**
 * The logged-in user, as the server returns it and as it is stored.
 */
public class UserInfo {

    private int id;
    private String nick;

    public int getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }
}
