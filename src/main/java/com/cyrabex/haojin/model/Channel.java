package com.cyrabex.haojin.model;

/**
 * A pay channel: its id is the value that GetTransListReq.setChannels and
 * CollectionReq.setPay_method take.
 */
public final class Channel {
    /**
     * Gson fills id and name from the JSON keys of those names; a missing key leaves null.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Channel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
