/*
 * Plain public-field model of a task request: a type code, a label, and a detail tree of url
 * parts, credentials, file metadata, one header pair and four endpoint addresses.
 */
package model;

import shared.data.model.entity.Address;

import org.json.JSONArray;

public class TaskRequest {
    public int type;
    public String label;
    public TaskDetail detail;

    public static class KeyValue {
        public String key;
        public String value;
    }

    public static class Metadata2 {
        public String name;
        public String version;
        public String md5;
        public String fileUrl;
        public String savePath;
        /**
         * Headers and params stay as raw org.json arrays; no parsing is done here.
         */
        public JSONArray headers;
        public JSONArray params;
    }

    /**
     * The url appears both whole in url and split into parts in info; this class does not derive
     * one from the other.
     */
    public static class TaskDetail {
        public String title;
        public UrlParts info;
        public Credentials credentials;
        public Metadata2 metadata;
        public KeyValue header;
        public String url;
        public TaskRequest.Endpoints endpoints;
    }

    public static class Credentials {
        public String appKey;
        public String appSecret;
        public String accessToken;
        public String sessionId;

    }

    public static class UrlParts {
        public String scheme;
        public String userInfo;
        public String query;
        public String fragment;
        public String hostName;
        public String pathName;
    }

    public static class Endpoints {
        public Address primary;
        public Address secondary;
        public Address fallback;
        public Address backup;

    }
}
