/*
 * Defines the Realm accessor pairs for a daily form: its ids, a public flag, a body, agenda HTML
 * with its own modify date, and status fields.
 */
package io.realm;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$dailyFormId();
    public void realmSet$dailyFormId(int value);
    public boolean realmGet$isPublic();
    public void realmSet$isPublic(boolean value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    /**
     * agendaHTML is paired with agendaHTMLModifyDate, a nullable Date that callers must set
     * themselves when the HTML changes.
     */
    public String realmGet$agendaHTML();
    public void realmSet$agendaHTML(String value);
    public Date realmGet$agendaHTMLModifyDate();
    public void realmSet$agendaHTMLModifyDate(Date value);
}
