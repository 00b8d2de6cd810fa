package net.norvilor;

import android.text.TextUtils;

import app.ralroza.switches.NetworkUtil;

/*
 * 路径解析
 */
public abstract class UrlPath {

    /**
     * 获取路径，不做额外处理
     */
    public final static UrlPath pathExtractor = new PathExtractor();
    /**
     * 获取路径，并把"#"后面的东西去掉。
     */
    public final static UrlPath fragmentTrimmer = new FragmentTrimmingPath();

    /**
     * Being final, this guard applies to every subclass: only input that is non-empty and accepted
     * by NetworkUtil.isValidUrl reaches extractPath.
     */
    public final String resolvePath(final String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (!NetworkUtil.isValidUrl(url)) {
            return url;
        }

        String ret = extractPath(url);

        return ret;
    }

    /**
     * 抽取url中的路径
     *
     * @param url 合法的url
     * @return path
     */
    public abstract String extractPath(String url);

    public static boolean equalsIgnoreCase(final String s1, final String s2) {
        return UrlPath.regionEqualsIgnoreCase(s1, s2);
    }

    // 判断s1是否以s2开头（忽略大小写）
    public static boolean regionEqualsIgnoreCase(final String s1, final String s2) {
        // The same reference, including both being null, counts as a match.
        if (s1 == s2) {
            return true;
        }

        if (s1 == null || s2 == null) {
            return false;
        }

        // Compares only the first s2.length() characters; regionMatches returns false when s1 is
        // shorter than s2.
        return s1.regionMatches(true, 0, s2, 0, s2.length());
    }

    // 获取完整的路径，不作加工。
    public static class PathExtractor extends UrlPath {

        @Override
        public String extractPath(final String url) {
            String ret;

            int start;
            int pathSlash = -1;

            if (equalsIgnoreCase(url, "http://")) {
                start = 7;
                pathSlash = url.indexOf("/", start);
            } else if (equalsIgnoreCase(url, "https://")) {
                start = 8;
                pathSlash = url.indexOf("/", start);
            } else {
                // Without either prefix, the first slash anywhere in the string is used, so
                // "host/a" yields "/a".
                pathSlash = url.indexOf("/");
            }

            if (pathSlash != -1) {
                ret = url.substring(pathSlash);
            } else {
                ret = null;
            }

            return ret;
        }
    }

    public static class FragmentTrimmingPath extends PathExtractor {

        @Override
        public String extractPath(final String url) {
            String path = super.extractPath(url);

            // A null path (a URL with no slash) or an empty path is returned untrimmed.
            if (TextUtils.isEmpty(path)) {
                return path;
            }

            String ret;
            int pos = path.indexOf('#');

            // A path from the parent always begins with '/', so a '#' is never found at index 0.
            // For example, "/a?x#top" becomes "/a?x", and the query is kept.
            if (pos > 0) {
                ret = path.substring(0, pos);
            } else {
                ret = path;
            }

            return ret;
        }
    }
}
