/*
 * Holds debug output as two optional lists, TermWeightIntentionDebugInfo entries under tag 0 and
 * plain strings under tag 1. writeTo skips a list that is null and readFrom treats both tags as
 * optional, so either list may be absent from the stream. The static cache_ lists give readFrom
 * one sample element each so it knows what type to decode every entry as.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TermWeightDebugInfo extends JceStruct{
    private static final long serialVersionUID = 0;
    public ArrayList<TermWeightIntentionDebugInfo> intention_debug_info = null;
    public ArrayList<String> other_message = null;
    public TermWeightDebugInfo(){
    }
    public TermWeightDebugInfo(ArrayList<TermWeightIntentionDebugInfo> intention_debug_info, ArrayList<String> other_message){
        this.intention_debug_info = intention_debug_info;
        this.other_message = other_message;
    }
    public TermWeightDebugInfo(ArrayList<TermWeightIntentionDebugInfo> intention_debug_info){
        this.intention_debug_info = intention_debug_info;
    }
    public void readFrom(JceInputStream _os){
        intention_debug_info = (ArrayList<TermWeightIntentionDebugInfo>) _os.read(cache_intention_debug_info, 0, false);
        other_message = (ArrayList<String>) _os.read(cache_other_message, 1, false);
    }
    public void writeTo(JceOutputStream _os){
        if (null != intention_debug_info){
            _os.write(intention_debug_info, 0);
        }
        if (null != other_message){
            _os.write(other_message, 1);
        }
    }

    /**
     * Shared by all instances and used only as a type sample; the single default element tells the
     * reader the entry type.
     */
    public static ArrayList<TermWeightIntentionDebugInfo> cache_intention_debug_info;
    static{
        cache_intention_debug_info = new ArrayList<TermWeightIntentionDebugInfo>();
        TermWeightIntentionDebugInfo tmp_intention_debug_info = new TermWeightIntentionDebugInfo();
        cache_intention_debug_info.add (tmp_intention_debug_info);
    }
    /**
     * Its one string element only marks the entry type as String; its text carries no meaning.
     */
    public static ArrayList<String> cache_other_message;
    static{
        cache_other_message = new ArrayList<String>();
        String tmp_other_message = "";
        cache_other_message.add (tmp_other_message);
    }
}
