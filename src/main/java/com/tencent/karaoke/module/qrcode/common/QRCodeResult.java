/*
 * Turns a ZXing scan Result into a category (LOGIN, URL or OTHER) and a url string. parseResult
 * first stores the decoded raw text in url and then calls classifyParsed on ZXing's ParsedResult.
 * For a URI, classifyParsed may overwrite url with a decoded and trimmed value before it chooses
 * the type. decodeText reinterprets the ISO-8859-1 bytes of the scanner string as UTF-8 or GB2312.
 * Each public method except the getters first checks a bit in SwordSwitches.switches2 and returns,
 * or stops, on SwordProxy's result when the proxy reports the call supported.
 */
package com.tencent.karaoke.module.qrcode.common;

import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.ParsedResult;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.url.URLUtil2;

import java.io.UnsupportedEncodingException;

import encoding.EncodingUtil;

public class QRCodeResult {
    /**
     * Stays null until classifyParsed assigns it.
     */
    public QRType type;
    public String url;

    public enum InnerFuncSubType {
        SHUOSHUO,
        BLOG,
        CHECKIN,
        UPLOAD_PHOTO,
        DETAIL_PAGE
    }

    public enum QRType {
        LOGIN,
        URL,
        OTHER
    }

    // Re-decodes the ISO-8859-1 scanner text as UTF-8, or as GB2312 when it does not look like UTF-8.
    public final String decodeText(String text) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[9] >> 4 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(text, this, 2477);
            if (ret.isSupported) {
                return (String) ret.result;
            }
        }
        // Null or empty input returns an empty string rather than null.
        if (text == null || "".equals(text)) {
            return "";
        }
        try {
            // getBytes with ISO-8859-1 recovers one byte per character, so the original bytes can
            // be decoded again in another charset.
            String utf8Text = new String(text.getBytes("ISO-8859-1"), "UTF-8");
            new StringBuilder().append("\u8fd9\u662f\u8f6c\u4e86UTF-8\u7684").append(utf8Text);
            boolean isUtf8 = EncodingUtil.isUtf8Text(utf8Text);
            // The UTF-8 reading is returned when either check passes; otherwise the same bytes are
            // decoded as GB2312.
            boolean useUtf8 = EncodingUtil.isGb2312Text(text) || isUtf8;
            new StringBuilder().append("\u662f\u4e3a:").append(useUtf8);
            if (useUtf8) {
                return utf8Text;
            }
            String gbText = new String(text.getBytes("ISO-8859-1"), "GB2312");
            new StringBuilder().append("\u8fd9\u662f\u8f6c\u4e86GB2312\u7684").append(gbText);
            return gbText;
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public QRType getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Sets type from the parsed result. For a URI result that is not a URIParsedResult, neither type nor url
     * changes.
     */
    public void classifyParsed(ParsedResult result) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 == null || (switches2[12] >> 2 & 1) <= 0 || !SwordProxy.proxyOneArg(result, this, 2499).isSupported) {
            String _content;
            ParsedResultType type = result.getType();
            if (type == ParsedResultType.URI) {
                if (result instanceof URIParsedResult) {
                    _content = decodeText(((URIParsedResult) result).getURI());
                    String[] strings = _content.split(";");
                    for (int i = 0; i < strings.length; i++) {
                        if (strings[i].startsWith("URL:") || strings[i].startsWith("URI:")) {
                            _content = strings[i].substring(4);
                            break;
                        }
                    }
                    this.url = _content;
                    LogUtil.d("QRCodeResult", "qrcode url:" + _content);
                    if (URLUtil2.matchesQrCodeLoginUrl(_content)) {
                        this.type = QRType.LOGIN;
                        return;
                    } else if (_content.contains("http://") || _content.contains("https://")) {
                        this.type = QRType.URL;
                        return;
                    } else {
                        this.type = QRType.OTHER;
                        return;
                    }
                }
                return;
            } else if (type == ParsedResultType.TEXT) {
                // Text results are classified by their display text but leave url unchanged, so it
                // keeps the value set in parseResult.
                _content = result.getDisplayResult();
                if (_content.contains("http://") || _content.contains("https://")) {
                    this.type = QRType.URL;
                    return;
                } else {
                    this.type = QRType.OTHER;
                    return;
                }
            } else {
                // Every parsed type other than URI and TEXT is classed as OTHER.
                this.type = QRType.OTHER;
                return;
            }
        }
    }

    /**
     * A null result leaves both fields untouched.
     */
    public void parseResult(Result result) {
        byte[] switches2 = SwordSwitches.switches2;
        if ((switches2 == null || (switches2[8] >> 5 & 1) <= 0 || !SwordProxy.proxyOneArg(result, this, 2470).isSupported)
                && result != null) {
            ParsedResult parsed = ResultParser.parseResult(result);
            // url is set before classification, so TEXT and other result types keep this decoded
            // scan text; URI results may overwrite it.
            this.url = decodeText(result.getText());
            classifyParsed(parsed);
        }
    }
}
