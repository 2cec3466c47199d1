/*
 * Describes one parent message as Realm accessors. A single row holds the message itself
 * (conversation, contact, text, and its creation, read and forward dates) together with flattened
 * copies of a reply and of a parent message item. The reply group repeats the shape of the
 * ReplyMessageEntity accessors but is not linked to that type, so the two are updated
 * independently.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$conversationId();
    public void realmSet$conversationId(int value);
    public int realmGet$contactId();
    public void realmSet$contactId(int value);
    public java.util.Date realmGet$creationDate();
    public void realmSet$creationDate(java.util.Date value);
    public java.util.Date realmGet$readDate();
    public void realmSet$readDate(java.util.Date value);
    /**
     * isRead and readDate are separate columns, and setting one does not change the other.
     */
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public java.util.Date realmGet$modifyDate();
    public void realmSet$modifyDate(java.util.Date value);
    public int realmGet$textMessageId();
    public void realmSet$textMessageId(int value);
    public java.util.Date realmGet$messageDate();
    public void realmSet$messageDate(java.util.Date value);
    public java.util.Date realmGet$forwardDateToTeacher();
    public void realmSet$forwardDateToTeacher(java.util.Date value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    /**
     * allowComments, validBefore and validAfter are Strings rather than boolean or Date values, so
     * any parsing or comparison happens in the code that reads them.
     */
    public String realmGet$allowComments();
    public void realmSet$allowComments(String value);
    public String realmGet$validBefore();
    public void realmSet$validBefore(String value);
    public String realmGet$validAfter();
    public void realmSet$validAfter(String value);
    /**
     * This flag is a separate column from parentMessageItemAllowReplyByTeacher further down, and
     * the two can hold different values.
     */
    public boolean realmGet$allowReplyByTeacher();
    public void realmSet$allowReplyByTeacher(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * The replyMessage group that follows describes an inline reply. Its Date and String members
     * can be null, but the int and boolean ones still read as plain values when no reply is
     * present.
     */
    public int realmGet$parentMessageId();
    public void realmSet$parentMessageId(int value);
    public int realmGet$replyTextMessageId();
    public void realmSet$replyTextMessageId(int value);
    public java.util.Date realmGet$replyMessageDate();
    public void realmSet$replyMessageDate(java.util.Date value);
    public String realmGet$replyMessageText();
    public void realmSet$replyMessageText(String value);
    public String realmGet$replyMessageTitle();
    public void realmSet$replyMessageTitle(String value);
    public java.util.Date realmGet$replyMessageModifyDate();
    public void realmSet$replyMessageModifyDate(java.util.Date value);
    public boolean realmGet$replyMessageDeleted();
    public void realmSet$replyMessageDeleted(boolean value);
    /**
     * The parentMessageItem group copies the item's id, dates, deleted flag and reply permission
     * as columns instead of linking to it.
     */
    public int realmGet$parentMessageItemId();
    public void realmSet$parentMessageItemId(int value);
    public java.util.Date realmGet$parentMessageItemModifyDate();
    public void realmSet$parentMessageItemModifyDate(java.util.Date value);
    public boolean realmGet$parentMessageItemDeleted();
    public void realmSet$parentMessageItemDeleted(boolean value);
    public java.util.Date realmGet$parentMessageItemCreationDate();
    public void realmSet$parentMessageItemCreationDate(java.util.Date value);
    public boolean realmGet$parentMessageItemAllowReplyByTeacher();
    public void realmSet$parentMessageItemAllowReplyByTeacher(boolean value);
}
