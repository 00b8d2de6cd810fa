/*
 * Holds one parameter used as a value in BigHornComm's string-keyed map: a type, a content string,
 * a colour string and two int masks. Six constructors each take a leading prefix of those fields
 * and default the rest to type 1, empty content, colour "#ffffff" and zero masks. The no-argument
 * form is the entry BigHornComm.cache_mapParam holds. readFrom and writeTo use tags 0 to 4 in
 * declaration order.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 
 * 大横幅通用参数
 *
 */
public class BigHornParam extends JceStruct {
    private static final long serialVersionUID = 0L;


    
    public int iType;//参数类型

    
    public String strContent;//内容

    
    public String strColor;//颜色

    
    public int iStyleMask;//样式掩码

    
    public int iPicShape;//图片形状掩码
    /**
     * These are the baseline values; every longer constructor repeats them for the fields it does
     * not take.
     */
    public BigHornParam() {
        this.iType = 1;

        this.strContent = "";

        this.strColor = "#ffffff";

        this.iStyleMask = 0;

        this.iPicShape = 0;
    }
    public BigHornParam(int iType) {
        this.strContent = "";

        this.strColor = "#ffffff";

        this.iStyleMask = 0;

        this.iPicShape = 0;
        this.iType = iType;
    }
    public BigHornParam(int iType, String strContent) {
        this.strColor = "#ffffff";

        this.iStyleMask = 0;

        this.iPicShape = 0;
        this.iType = iType;
        this.strContent = strContent;
    }
    public BigHornParam(int iType, String strContent, String strColor) {
        this.iStyleMask = 0;

        this.iPicShape = 0;
        this.iType = iType;
        this.strContent = strContent;
        this.strColor = strColor;
    }
    public BigHornParam(int iType, String strContent, String strColor, int iStyleMask) {
        this.iPicShape = 0;
        this.iType = iType;
        this.strContent = strContent;
        this.strColor = strColor;
        this.iStyleMask = iStyleMask;
    }
    public BigHornParam(int iType, String strContent, String strColor, int iStyleMask, int iPicShape) {
        this.iType = iType;
        this.strContent = strContent;
        this.strColor = strColor;
        this.iStyleMask = iStyleMask;
        this.iPicShape = iPicShape;
    }

    
    /**
     * Int fields pass their current value with the tag, and strings pass only the tag. These tags
     * must stay matched with writeTo.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iType = inputStream.e(this.iType, 0, false);
        this.strContent = inputStream.y(1, false);
        this.strColor = inputStream.y(2, false);
        this.iStyleMask = inputStream.e(this.iStyleMask, 3, false);
        this.iPicShape = inputStream.e(this.iPicShape, 4, false);
    }
    /**
     * The strings are skipped when null, while the three ints, zeros included, are always written.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.i(this.iType, 0);
        if (this.strContent != null)
            outputStream.m(this.strContent, 1);
        if (this.strColor != null)
            outputStream.m(this.strColor, 2);
        outputStream.i(this.iStyleMask, 3);
        outputStream.i(this.iPicShape, 4);
    }
}
