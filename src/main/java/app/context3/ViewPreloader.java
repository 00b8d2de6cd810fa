/*
 * Inflates a layout ahead of use and stores the view, the layout's attribute set and whether its
 * root tag is merge into a preload slot. preload inflates first, then reopens the same layout XML
 * to find its first start tag, fills the slot, and only afterwards sets the wrapper's base context
 * to null. advanceToStartTag is the scan step preload relies on.
 */
package app.context3;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import preloader.PreloadTask;
import registry.PreloadRegistry;
import ui.viewutil.ViewUtils;

public class ViewPreloader extends PreloadTask<InflatedLayout> {
    public final int layoutId;

    public ViewGroup parent;
    public View inflatedView;
    public boolean isReusable;
    public String viewTag;
    public final SwappableContextWrapper context;
    public boolean isMerge = false;

    public ViewPreloader(Context context, int layoutId, boolean isReusable, String viewTag, ViewGroup parent) {
        this.layoutId = layoutId;
        this.context = new SwappableContextWrapper(context);
        this.isReusable = isReusable;
        this.viewTag = viewTag;
        this.parent = parent;
    }

    @Override
    public void preload(PreloadRegistry.PreloadSlotMap<InflatedLayout> preloadSlotMap) {
        long start = System.currentTimeMillis();
        // With a parent, attachToRoot is true, so inflate returns the parent and inflatedView
        // holds the parent rather than the layout root; without one, the detached root is
        // returned.
        inflatedView = parent != null ?
                LayoutInflater.from(context).inflate(layoutId, parent, true) :
                LayoutInflater.from(context).inflate(layoutId, null);
        ViewUtils.Companion.setContextRecursively(inflatedView, null, false);
        // The AttributeSet is a view over this parser, so once advanceToStartTag stops on the root
        // tag it exposes that tag's attributes.
        XmlResourceParser xmlResourceParser = context.getResources().getLayout(layoutId);
        AttributeSet atts = Xml.asAttributeSet(xmlResourceParser);
        try {
            advanceToStartTag(xmlResourceParser);
            if ("merge".equals(xmlResourceParser.getName())) {
                isMerge = true;
            }
        } catch (Exception e) {
            // Scan failures are only printed: isMerge stays false and the slot is still filled.
            e.printStackTrace();
        }
        preloadSlotMap.set(new InflatedLayout(inflatedView, atts, isMerge, isReusable, viewTag));
        context.setBaseContext(null);
        new StringBuilder().append("preload  success: ").append(System.currentTimeMillis() - start);
    }

    /**
     * Skips parser events up to the first start tag; a document with none throws InflateException
     * carrying the parser position.
     */
    public final void advanceToStartTag(XmlPullParser parser) throws InflateException, IOException, XmlPullParserException {
        int type;
        while ((type=parser.next()) != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }

        if (type != XmlPullParser.START_TAG) {
            throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
        }
    }
}
