package com.dalrotec.model.entities;

/**
 * One news column: id 0 is the portal's index page, any other id its zixun page.
 */
public class NewsTab {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
