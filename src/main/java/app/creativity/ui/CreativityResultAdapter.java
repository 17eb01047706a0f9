/*
 * Shows problem strings in a RecyclerView and colors each row by whether it also appears in the
 * correct list. The adapter keeps the two caller-supplied lists by reference. The row count comes
 * from problems alone. onCreateViewHolder inflates the row layout and wraps it in
 * ResultViewHolder, and onBindViewHolder sets the text and picks the color. Both lists must be
 * non-null, because they are dereferenced without checks.
 */
package app.creativity.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.i_creativity.ui.R;

import java.util.ArrayList;

public class CreativityResultAdapter extends RecyclerView.Adapter {    
        public Context context;  
        public ArrayList<String> problems;  
        public ArrayList<String> correctProblems;
        /**
         * The parameter order is correctProblems first, then problems, which is the reverse of the
         * field order, so callers must pass them in that order.
         */
        public CreativityResultAdapter(Context context, ArrayList<String> correctProblems, ArrayList<String> problems) {
            this.context = context;
            this.correctProblems = correctProblems;
            this.problems = problems;
        }  
          
        @Override  
        public int getItemCount() {  
            return problems.size();  
        }  

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView problemText;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            problemText = itemView.findViewById(R.id.tv_problem);
        }
    }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This cast holds because onCreateViewHolder returns nothing but ResultViewHolder.
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            Log.i("TAG", "onBindViewHolder: problemList=="+problems.toString());
            Log.i("TAG", "onBindViewHolder: correctProblem=="+correctProblems.toString());
            String currentProblem = problems.get(position);
            viewHolder.problemText.setText(currentProblem);
            // ArrayList.contains compares with String.equals over the whole correct list on every
            // bind. For example, with problems [A, B] and correct [B], A is drawn light and B
            // dark.
            if (correctProblems.contains(currentProblem)){
                // A color is set in both branches because a recycled holder would otherwise keep
                // the previous row's color.
                viewHolder.problemText.setTextColor(Color.parseColor("#294591"));
            }else {
                viewHolder.problemText.setTextColor(Color.parseColor("#96B2FF"));
            }
        }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_result_list_i_creativity, parent, false);
        return new ResultViewHolder(itemView);
    }
}
