/*
 * Sends a version check. A static request overload stores the version string and language byte on
 * a new bean, then encode writes them into a command-4 Request, string first and byte second, and
 * sends it. The overloads without clear, or without a delegate, pass false and null for the
 * missing values.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 测试版本号
 *
 */
public class CheckVersionReq extends RequestBean {
    private String version;
    private byte lang;
    public Request request;

    public CheckVersionReq() {
        command = 4;
    }

    public static CheckVersionReq request(Http http, String version, byte lang, boolean asyn) {
        return request(null, http, version, lang, asyn, false);
    }

    public static CheckVersionReq request(NetDelegate delegate, Http http, String version, byte lang, boolean asyn) {
        return request(delegate, http, version, lang, asyn, false);
    }

    public static CheckVersionReq request(NetDelegate target, Http http, String version, byte lang, boolean asyn, boolean clear) {
        CheckVersionReq req = new CheckVersionReq();

        req.setVersion(version);
        req.setLang(lang);

        req.encode(target, asyn, http, clear);
        return req;
    }

    public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
        request = Request.newRequest(command);
        request.requestBean = this;
        // Sync is switched off here, as in DownLoadFileReq and EnterGameReq; the other requests in
        // these files leave it as newRequest set it.
        request.setSync(false);

        request.setDelegate(target);

        // The write order is the packet layout, a UTF string followed by one byte, so swapping
        // these calls changes what the receiver reads.
        request.writeUTF(version);
        request.writeByte(lang);

        request.send(asyn, http, clear);
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public byte getLang() {
        return this.lang;
    }

    public void setLang(byte lang) {
        this.lang = lang;
    }
}
