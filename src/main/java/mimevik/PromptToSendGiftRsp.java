/*
 * Carries a prompt flag, a Gift, an amount and a prompt text as a JCE struct under tags 0 to 3.
 * readFrom decodes the Gift by passing the static cache_stGift to the stream as its type template.
 * writeTo emits the same tags and skips the Gift and the text when they are null. Each constructor
 * fills the fields from left to right and leaves the rest at their defaults.
 */
package mimevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import meltezo.Gift;

public class PromptToSendGiftRsp extends JceStruct {
    /**
     * Shared by every readFrom call as the template for tag 1; read's result is cast to Gift and
     * stored in stGift.
     */
    public static Gift cache_stGift = new Gift();
    private static final long serialVersionUID = 0;
    public boolean bNeedPrompt = true;
    public Gift stGift = null;
    public long uGiftAmount = 0;
    public String strPromptText = "";

    public PromptToSendGiftRsp() {
    }

    public PromptToSendGiftRsp(boolean bNeedPrompt) {
        this.bNeedPrompt = bNeedPrompt;
    }

    public PromptToSendGiftRsp(boolean bNeedPrompt, Gift stGift) {
        this.bNeedPrompt = bNeedPrompt;
        this.stGift = stGift;
    }

    public PromptToSendGiftRsp(boolean bNeedPrompt, Gift stGift, long uGiftAmount) {
        this.bNeedPrompt = bNeedPrompt;
        this.stGift = stGift;
        this.uGiftAmount = uGiftAmount;
    }

    public PromptToSendGiftRsp(boolean bNeedPrompt, Gift stGift, long uGiftAmount, String strPromptText) {
        this.bNeedPrompt = bNeedPrompt;
        this.stGift = stGift;
        this.uGiftAmount = uGiftAmount;
        this.strPromptText = strPromptText;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // When tag 0 is missing, read returns the passed value, so bNeedPrompt stays true on a new
        // instance.
        this.bNeedPrompt = jceInputStream.read(this.bNeedPrompt, 0, false);
        this.stGift = (Gift) jceInputStream.read(cache_stGift, 1, false);
        this.uGiftAmount = jceInputStream.read(this.uGiftAmount, 2, false);
        this.strPromptText = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bNeedPrompt, 0);
        Gift gift = this.stGift;
        if (gift != null) {
            jceOutputStream.write(gift, 1);
        }
        // uGiftAmount is written unconditionally, so tag 2 appears even when the amount is 0.
        jceOutputStream.write(this.uGiftAmount, 2);
        String str = this.strPromptText;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
    }
}
