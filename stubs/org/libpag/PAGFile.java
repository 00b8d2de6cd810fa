// Stand-in for libpag's file (PAG animation SDK): loads a .pag file or asset and keeps its
// path and the images that replace its layers; the content itself is not decoded.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PAGFile extends PAGComposition {
    private final String path;
    private final Map<Integer, PAGImage> images = new HashMap<>();
    private final Map<Integer, PAGText> texts = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    /** Returns null when no file is at the path, as the SDK does for a file it can't load. */
    public static PAGFile Load(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return new PAGFile(path);
    }

    /** Loads a .pag from the app's assets; its path is the asset's name under "assets://". */
    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null) {
            return null;
        }
        return new PAGFile("assets://" + fileName);
    }

    public String path() {
        return path;
    }

    public void replaceImage(int editableIndex, PAGImage image) {
        if (image == null) {
            images.remove(editableIndex);
        } else {
            images.put(editableIndex, image);
        }
    }

    public int numImages() {
        return images.size();
    }

    /** The text layers replaced so far (the content itself is not decoded). */
    public int numTexts() {
        return texts.size();
    }

    /** The text of a layer: the one last put there, else an empty text. */
    public PAGText getTextData(int editableIndex) {
        PAGText text = texts.get(editableIndex);
        return text != null ? text : new PAGText();
    }

    public void replaceText(int editableIndex, PAGText text) {
        if (text == null) {
            texts.remove(editableIndex);
        } else {
            texts.put(editableIndex, text);
        }
    }
}
