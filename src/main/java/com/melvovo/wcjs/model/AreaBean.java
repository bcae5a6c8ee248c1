package com.melvovo.wcjs.model;

/**
 * One area (province or city) of /mina/car/area; also posted on the EventBus when a city is picked.
 */
public class AreaBean {
    private String id;
    private String name;
    private String first_character;
    public String province_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirst_character() {
        return first_character;
    }
}
