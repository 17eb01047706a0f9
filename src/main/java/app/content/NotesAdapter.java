/*
 * Shows the notes of one type as a list whose copy button opens the detail screen for the note's
 * typeId. The constructor queries NoteDao once for the given type and keeps that list. Binding
 * resets each row to its text layout and wires a click handler. That handler is debounced through
 * the static ArticleUtils.lastClickTime, which is shared with any other code using that field.
 */
package app.content;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.student_composition_notes.ui.R;
import com.raldator.student_composition_notes.ui.StudentCompositionNotesDetailActivity;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public NoteDao helper;
    public List<Note> notes;

    public NotesAdapter(Context context, String typeId) {
        this.context = context;
        helper = new NoteDao(context);
        // The DAO is open only around the query, and the list is not refreshed afterwards.
        helper.open();
        notes = helper.getNotesByType(typeId);
        helper.close();
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String content = notes.get(position).content;
        NotesViewHolder viewHolder = (NotesViewHolder) holder;
        // Visibility is set on every bind because rows are recycled, so a reused row always shows
        // the text container and hides the image.
        viewHolder.container.setVisibility(View.VISIBLE);
        viewHolder.imageView.setVisibility(View.GONE);
        viewHolder.contentText.setText(content);

        viewHolder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 500ms 内的重复点击不处理
                boolean rapidClick;
                // Locks on ArticleUtils.class so the read and update of the shared timestamp
                // happen together. A click within 500 ms of the last accepted one is dropped and
                // does not move the timestamp: accepted at 1000, dropped at 1300, accepted at
                // 1600.
                synchronized (ArticleUtils.class) {
                    long currentTime = System.currentTimeMillis();
                    if (Math.abs(currentTime - ArticleUtils.lastClickTime) < 500L) {
                        rapidClick = true;
                    } else {
                        ArticleUtils.lastClickTime = currentTime;
                        rapidClick = false;
                    }
                }
                if (rapidClick) return;
                Intent intent = new Intent(context, StudentCompositionNotesDetailActivity.class);
                // The extra named position carries the note's typeId, not the row index.
                intent.putExtra("position", notes.get(position).typeId);
                context.startActivity(intent);
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_composition_notes, parent, false);
        // The touch-scale effect is attached once per created view, while the click listener is
        // replaced on every bind.
        v.findViewById(R.id.tv_copy).setOnTouchListener(new TouchScaleListener());
        return new NotesViewHolder(v);
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class NotesViewHolder extends RecyclerView.ViewHolder{
         public TextView copyButton;
         public TextView contentText;
         public ImageView imageView;
         public ConstraintLayout container;

        public NotesViewHolder(@NonNull View itemView) {
            super(itemView);
            copyButton = itemView.findViewById(R.id.tv_copy);
            contentText = itemView.findViewById(R.id.tv_content);
            imageView = itemView.findViewById(R.id.iv_water);
            container = itemView.findViewById(R.id.cl_content);
        }
    }
}
