/*
 * Binds a row in a game search list: each ViewHolder finds its name text view once, and every bind
 * writes the game's name from AuditGameInfoVo into it.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;

public class AuditSearchGameItemHolder extends AuditGameBaseItemHolder<AuditGameInfoVo, AuditSearchGameItemHolder.ViewHolder> {
    public AuditSearchGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_item_new_search_name;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameInfoVo data) {
        // Only the name is bound; any other views in the row layout keep what the layout defines.
        holder.nameView.setText(data.getGamename());
    }

    public class ViewHolder extends AbsHolder {
        private TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once when the holder is created and reused on every later bind of this
            // recycled row.
            nameView = findViewById(R.id.tv_gamename);
        }
    }

}
