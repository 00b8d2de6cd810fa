package com.tencent.ralroza.billboard.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrinor.singpal.R;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import app.recording.bridge.RecordService2;
import service.ServiceLocator;

/**
 * The page of one song that the song lists open (in BillboardSingleActivity): its name, singer and
 * file size from the arguments ("kge_mid", "song_name", "singer_name", "song_size", "from_page"),
 * and a button that starts the recording of the song.
 */
public class BillboardSingleFragment extends KtvBaseFragment {

    static {
        // Hosted by BillboardSingleActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(BillboardSingleFragment.class, BillboardSingleActivity.class);
    }

    private String songMid;
    private String songName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.billboard_single_fragment, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        songMid = args.getString("kge_mid");
        songName = args.getString("song_name");
        ((TextView) root.findViewById(R.id.billboard_single_song_name)).setText(songName);
        ((TextView) root.findViewById(R.id.billboard_single_singer_name)).setText(args.getString("singer_name"));
        ((TextView) root.findViewById(R.id.billboard_single_song_size)).setText(args.getString("song_size"));
        root.findViewById(R.id.billboard_single_sing).setOnClickListener(v -> sing());
        return root;
    }

    private void sing() {
        ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                .setSong(songMid, songName)
                .start();
    }
}
