/*
 * Lists poems by title. On a row tap, it reports the position to a registered listener and then
 * saves the tapped poem's title, dynasty, author and content to preferences. With no listener set,
 * taps do nothing, including the preference writes.
 */
package app.poems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.poems.bean.Poems;
import com.raldator.poems.ui.R;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.util.List;

public class PoemAdapter extends RecyclerView.Adapter<PoemAdapter.PoemViewHolder> {
    public PoemClickListener listener;//点击事件回调监听器
    public List<Poems> poems;//数据源


    public PoemAdapter(List<Poems> poems) {
        this.poems = poems;
    }


    @Override
    public int getItemCount()
    {
        return poems.size();
    }

    // 设置点击事件监听器
    public void setListener(PoemClickListener listener) {
        this.listener = listener;
    }//注册到Adapter中


    @Override
    public PoemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.poems_item,parent,false);
        return new PoemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoemViewHolder holder, int position) {
        Poems poem = poems.get(position);
        // Only the title is bound; the image view found in the holder keeps whatever the layout
        // defines.
        holder.titleView.setText(poem.getTitle());
    }//绑定数据到ViewHolder

    public class PoemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        /**
         * The click listener is attached once per holder and looks the poem up by
         * getAdapterPosition at click time, so it follows the row's current position.
         */
        public PoemViewHolder(View view) {
            super(view);
            ImageView fontView = view.findViewById(R.id.iv_poems_font);
            titleView = view.findViewById(R.id.tv_poems_title);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null)
                    {
                        listener.onPoemClick(getAdapterPosition(),poems);
                        Poems current = poems.get(getAdapterPosition());


                        // These writes happen after onPoemClick returns, so code that runs
                        // synchronously inside the callback still reads the previously saved poem.
                        PreferenceUtil.put("title",current.getTitle());
                        PreferenceUtil.put("dynasty",current.getDynasty());
                        PreferenceUtil.put("author",current.getAuthor());
                        PreferenceUtil.put("content",current.getContent());

                    }


                }
            });



        }
    }
    //点击事件的回调
    public interface PoemClickListener
    {
        void onPoemClick(int position, List<Poems> poems);
    }

}
