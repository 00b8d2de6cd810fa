/*
 * A mutable holder for one group id, starting as an empty string.
 */
package com.ralroza.module_partylive_common.data;

public class GroupIdHolder {
    public String groupId = "";

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
