/*
 * Carries the header fields of one GISP event notification as plain strings, each exposed through
 * a getter and setter that store and return the value unchanged. Nothing is checked or defaulted,
 * so any field the sender leaves out stays null. Serializable works because every field is a
 * String, so a header can be serialized along with the message it came with.
 */
package it.ixdevex.soa.soap.soapheader.x20230406;

import java.io.Serializable;

/**
 * SOAP header of the notifyGispEvent operation.
 */
public class HeaderType implements Serializable {
    private String businessID;
    private String messageID;
    private String sourceSystem;
    private String channel;
    private String transactionID;
    /**
     * Kept as text rather than a date type, so whatever format the sender used is kept as is, with
     * no parsing or validation.
     */
    private String interactionDate;
    private String eventType;

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getInteractionDate() {
        return interactionDate;
    }

    public void setInteractionDate(String interactionDate) {
        this.interactionDate = interactionDate;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

}
