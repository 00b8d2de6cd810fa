/*
 * Plain holder for a feedback entry's text fields, report link, contact and a microphone flag.
 */
package com.tencent.ralroza.record.module.publish.business;

public class FeedbackData {
    public String content;
    public String reportUrl;
    public String title;
    public String remark;
    public String contact;
    public boolean includeMic;
}
