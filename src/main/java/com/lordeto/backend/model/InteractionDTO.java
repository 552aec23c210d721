/*
 * A plain mutable holder of an interaction's fields. Every field uses a boxed type, so any can be
 * null when absent instead of defaulting to zero or false. journeyId, remote and
 * clientCapabilities can be set but have no getters here.
 */
package com.lordeto.backend.model;

import java.util.Map;

/** An interaction as POST /household/{id}/interactions takes and answers it. */
public class InteractionDTO {
    private Long id;
    private Long householdId;
    private Long journeyId;
    private String narrative;
    private String mqttTopic;
    private String status;
    /**
     * Kept as the raw string; nothing here parses or checks its format.
     */
    private String createdDate;
    private Boolean remote;
    /**
     * The setter stores the caller's map itself, not a copy, so later changes to that map show
     * through.
     */
    private Map<String, String> clientCapabilities;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getHouseholdId() {
        return householdId;
    }

    public void setHouseholdId(Long householdId) {
        this.householdId = householdId;
    }

    public void setJourneyId(Long journeyId) {
        this.journeyId = journeyId;
    }

    public String getNarrative() {
        return narrative;
    }

    public void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    public String getMqttTopic() {
        return mqttTopic;
    }

    public void setMqttTopic(String mqttTopic) {
        this.mqttTopic = mqttTopic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setRemote(Boolean remote) {
        this.remote = remote;
    }

    public void setClientCapabilities(Map<String, String> clientCapabilities) {
        this.clientCapabilities = clientCapabilities;
    }
}
