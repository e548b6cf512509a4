/*
 * Holds one organisation's data in six nullable fields with a getter and setter for each, and does
 * no checks or calculations of its own.
 */
package com.wellatia.main.greendao;

/** Organisation that runs events (table CDORGANISATION). */
public class CDOrganisation {

    /**
     * Boxed Long, so a new instance has no id until one is assigned.
     */
    private Long id;
    private String name;
    private String description;
    /**
     * Stored as given; nothing here keeps it in step with any actual count of events.
     */
    private Integer numEvent;
    private String logoPath;
    /**
     * Integer rather than int, so null is kept apart from zero.
     */
    private Integer subscriptionStatus;

    public CDOrganisation() {
    }

    /**
     * Parameters follow field declaration order; callers must keep name, description and logoPath,
     * all Strings, in their positions.
     */
    public CDOrganisation(Long id, String name, String description, Integer numEvent, String logoPath, Integer subscriptionStatus) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.numEvent = numEvent;
        this.logoPath = logoPath;
        this.subscriptionStatus = subscriptionStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getNumEvent() {
        return numEvent;
    }

    public void setNumEvent(Integer numEvent) {
        this.numEvent = numEvent;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public Integer getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(Integer subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
