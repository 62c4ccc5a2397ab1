/*
 * Describes one conversation row in the chat history, mapped to Firebase Realtime Database, with
 * name, agent, contact, last message text and time, unread count, lead details and session. uid
 * and id carry @Exclude, so the database mapper skips them. The numeric id is derived from uid by
 * stripping non-digits, and the user type comes from the letters in uid. Rows sort newest first by
 * lastMsgAt and count as equal when their uids match.
 */
package com.evrodex.chat.models.history;

import com.google.firebase.database.Exclude;
import com.evrodex.chat.models.UserType;
import com.evrodex.chat.models.need.LeadDetail;

import java.util.Calendar;
import java.util.Map;

public class History implements Comparable<History> {
    private String name;
    private String agentName;
    private String contactNo;
    private long lastMsgAt;
    private int newMsgCount = 0;
    private String lastMsg;
    @Exclude
    private String uid = "";
    @Exclude
    private String id = "";
    private Map<String, LeadDetail> leadDetail;

    private String session;


    public History() {
    }

    public History(int newMsgCount, String name) {
        this.newMsgCount = newMsgCount;
        this.name = name;
    }

    public History(int newMsgCount, String name, String uid, long lastMsgAt, String lastMsg) {
        this.newMsgCount = newMsgCount;
        this.name = name;
        this.uid = uid;
        this.lastMsgAt = lastMsgAt;
        this.lastMsg = lastMsg;
        // Keeps only the digits, so uid "B123_U45" gives "12345"; a null uid throws here.
        this.id = uid.replaceAll("\\D+", "");
    }

    public String getAgentName() {
        return agentName;
    }

    public String getContactNo() {
        return contactNo;
    }

    @Exclude
    public String getId() {
        // Recomputed from uid on each call instead of read from the id field, so setId does not
        // change what this returns.
        return uid.replaceAll("\\D+", "");
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public long getLastMsgAt() {
        return lastMsgAt;
    }

    @Exclude
    public Calendar getLastUpdateAtCalendar() {
        Calendar calendar = Calendar.getInstance();
        // lastMsgAt is read as epoch milliseconds; the default 0 gives the epoch start in the
        // device's time zone.
        calendar.setTimeInMillis(getLastMsgAt());
        return calendar;
    }

    public Map<String, LeadDetail> getLeadDetail() {
        return leadDetail;
    }

    public String getName() {
        return name;
    }

    public int getNewMsgCount() {
        return newMsgCount;
    }

    public String getSession() {
        return session;
    }

    @Exclude
    public String getUid() {
        return uid;
    }

    @Exclude
    public UserType getUserType() {
        // B is checked before U, so a uid containing both letters counts as BUSINESS. A uid with
        // neither letter counts as EVRODEX.
        return getUid().toUpperCase().contains("B") ?
                UserType.BUSINESS : getUid().toUpperCase().contains("U") ?
                UserType.USER : UserType.EVRODEX;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setLastMsgAt(long lastMsgAt) {
        this.lastMsgAt = lastMsgAt;
    }

    public void setLeadDetail(Map<String, LeadDetail> leadDetail) {
        this.leadDetail = leadDetail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object obj) {
        // No check comes before the cast, so null throws NullPointerException and a non-History
        // throws ClassCastException; only uid is compared.
        History history = (History) obj;
        if (getUid().equals(history.getUid())) return true;
        else return false;
    }

    @Override
    public int compareTo(History compareHistory) {
        long otherLastMsgAt = compareHistory.getLastMsgAt();
        // Arguments are swapped so later timestamps sort first: rows at 100 and 200 sort as 200,
        // then 100. Long.compare avoids the overflow that subtracting the longs could cause.
        return Long.compare(otherLastMsgAt, this.getLastMsgAt());
    }
}
