/*
 * Shows the notes of one category in a RecyclerView. onViewCreated stores the root view because
 * initBaseView looks up the list inside it. The category comes from the fragment arguments when
 * they are present and otherwise keeps its default; it is then handed to a new NotesAdapter.
 */
package app.content;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.student_composition_notes.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;

import java.util.ArrayList;

/**
 * 笔记列表
 */
public class NotesFragment extends BFYBaseFragment {

    public RecyclerView recyclerView;
    public String category = "小学";
    public View rootView;

    public NotesFragment() {
        new ArrayList<>();
    }

    @Override
    public int getBaseLayoutId() {
        return R.layout.fragment_student_composition_notes;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        recyclerView = rootView.findViewById(R.id.rv_edu_official_doc);
        Context context = getContext();

        new NotesDbHelper(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle has no name entry, getString returns null and replaces the default
            // category with null.
            category = bundle.getString("name");
            bundle.getString("security");
        }
        // requireContext throws when the fragment is detached, so the adapter is set only while
        // the fragment is added.
        if (isAdded()) {
            NotesAdapter notesAdapter = new NotesAdapter(requireContext(), category);
            recyclerView.setAdapter(notesAdapter);
        }
    }

    public void scrollToTop() {
        if (!isAdded()) {
            return;
        }
        recyclerView.scrollToPosition(0);

    }

}
