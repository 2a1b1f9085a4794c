package hien.code.android.booksvoicereader.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.speech.tts.Voice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_BtnTestVoiceClicked;
import hien.code.android.booksvoicereader.model.Language;
import hien.code.android.booksvoicereader.worker.helper.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Lists text-to-speech voices with exactly one voice checked, filterable by voice name.
 */
public class VoicesAdapter extends RecyclerView.Adapter<VoicesAdapter.MyViewHolder> implements Filterable, IConstant {

    private List<Voice> list;// contain original list
    private List<Voice> filteredList;// trả về list để gán cho Adapter base hiển thị trên RecyclerView, có thể là kết quả lọc theo mẫu search

    private AdapterFilter adapterFilter;
    /**
     * Compared by name while binding, so a Voice object from another list still counts as checked.
     */
    private Voice currentCheckedVoice = null;//biến lưu voice hiện đang đánh dấu check
    private EventBus bus = EventBus.getDefault();
    private Context context;
    
    /**
     * The initially checked voice is the current voice of the given language.
     */
    public VoicesAdapter(Context context, Language currentLanguage, List<Voice> voiceList) {

        if(voiceList != null)
            this.list = new ArrayList<>(voiceList);//sao chép list voice gốc vào list mới
        else
            this.list = new ArrayList<>();

        filteredList = list;//mặc định = list ban đầu

        //get voice hiện tại của ngôn ngữ truyền vào
        currentCheckedVoice = LanguageHelper.getCurrentVoice(currentLanguage);

        this.context =context;
    }

    @Override
    public  VoicesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.voice_list_item, parent, false);

        return new  VoicesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {

        int currentTheme = AppConfigKt.getCurrentTheme();
        int backgroundColor = AppConfigKt.getAppBackgroundColor();
        int textColorPrimary = AppConfigKt.getCurrentTextColor(context);
        int textColorDarker = AppConfigKt.getTextColor();
        int foreground = GraphicUtil.getForegroundWhiteOrBlack(backgroundColor);

        int textColor;
        ColorStateList colorStateList;

        Voice voice = filteredList.get(position);

        holder.tvVoiceName.setText(voice.getName());

        boolean checked = false;
        if(currentCheckedVoice != null){
            // With no checked voice, every row shows unchecked.
            checked = currentCheckedVoice.getName().equals(voice.getName());
        }
        holder.checkBox.setChecked(checked);

        Resources resources = context.getResources();
        //set text color màu xanh nếu đánh dấu chọn
        textColor = checked?
                resources.getColor(R.color.text_color_blue_green) : resources.getColor(R.color.text_color_black_white);
        holder.tvVoiceName.setTextColor(textColor);

        // Only this theme value recolors text, the checkbox tint and the speaker icon. Other
        // themes keep the layout's tint and icon.
        if(currentTheme == CUSTOM_THEME_KEY){
            //set text color
            textColor = checked? textColorPrimary : textColorDarker;
            holder.tvVoiceName.setTextColor(textColor);

            //cập nhật màu check box
            int[][] states = new int[][]{
                    new int[]{ android.R.attr.state_checked},
                    new int[]{}
            };

            int[] colors = new int[]{
                    textColorPrimary,
                    textColorDarker
            };

            colorStateList = new ColorStateList(states, colors);
                    CompoundButtonCompat.setButtonTintList(holder.checkBox, colorStateList);

            //icon loa theo màu chữ nền
            holder.imgBtnTestVoice.setBackgroundResource(foreground == Color.BLACK?
                    R.drawable.ic_volume_up_black_green : R.drawable.ic_volume_up_white_green_light);
        }
    }

    @Override
    public int getItemCount() {
        if (filteredList != null)
            return filteredList.size();
        return 0;
    }

    public Voice getItem(int position) {
        return filteredList.get(position);
    }

    public void clear() {
        list.clear();
        filteredList.clear();
    }

    @Override
    public Filter getFilter() {
        if (adapterFilter == null) {
            adapterFilter = new AdapterFilter();
        }

        return adapterFilter;
    }

    /**
     * Replaces the data and shows it unfiltered, dropping any active search result.
     */
    public void setList(List<Voice> list) {
        if(list != null)
            this.list = new ArrayList<>(list);// add all danh sach ban đầu cho dữ liệu gốc
        else
            this.list = new ArrayList<>();

        this.filteredList = this.list;//gán dữ liệu lọc theo phase = dữ liệu gốc
        notifyDataSetChanged();
    }

    /**
     * Use of custom Filter class for your basic Adapter
     */
    private class AdapterFilter extends Filter  {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();

            if (charSequence != null && charSequence.length() > 0) {//có người xài thanh tìm kiếm
                ArrayList<Voice> arrayList = new ArrayList<>();
                //backup list bằng ArrayList<>(list)
                ArrayList<Voice> tmpList = new ArrayList<>(list);

                String searchPhase = charSequence.toString().toLowerCase();
                for (Voice voice : tmpList) {
                    String name = voice.getName();

                    // Voices with a null or blank name never match a search.
                    if(!StringUtils.isNotBlank(name))
                        continue;

                    if (name.toLowerCase().contains(searchPhase)){
                        arrayList.add(voice);
                    }
                }

                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
            } else {//không có người xài thanh tìm kiếm
                filterResults.count = list.size();
                filterResults.values = list;//trả về danh sách nguyên bản
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            filteredList = (ArrayList<Voice>) filterResults.values;//danh sách view hiện tại
            notifyDataSetChanged();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvVoiceName;
        CheckBox checkBox;
        ImageButton imgBtnTestVoice;

        public MyViewHolder(View rowView) {
            super(rowView);

            this.tvVoiceName = rowView.findViewById(R.id.tv_voice_name);
            this.checkBox = rowView.findViewById(R.id.checkbox);

            //set on checked listener (cho click vào tất cả vùng của row nếu đc)
            checkBox.setOnClickListener(view -> {
                String voiceName = tvVoiceName.getText().toString();

                //set check cho 1 voice khi người dùng click chọn. Còn nếu người dùng bỏ chọn voice hiện tại đang chọn
                //thì đừng cho bỏ tick của voice đó
                if(checkBox.isChecked())
                    currentCheckedVoice = getVoiceByName(voiceName);
                else if(currentCheckedVoice != null
                        && currentCheckedVoice.getName().equals(voiceName))
                    checkBox.setChecked(true);//giữ nguyên chứ ko cập nhật

                // Redraws every row so the previously checked voice shows as unchecked.
                notifyDataSetChanged();
            });


            //set on click listener cho item
            rowView.setOnClickListener(view -> {
                //set current checked voice = voice người dùng click chọn
                String voiceName = tvVoiceName.getText().toString();
                currentCheckedVoice = getVoiceByName(voiceName);
                notifyDataSetChanged();
            });

            imgBtnTestVoice = rowView.findViewById(R.id.img_btn_test_voice);
            imgBtnTestVoice.setOnClickListener(v -> {
                String voiceName = tvVoiceName.getText().toString();
                // Only the name is sent. Whoever receives the event has to resolve the voice.
                bus.post(new EV_BtnTestVoiceClicked(voiceName));
            });
        }
    }

    /**
     * Searches only the rows on screen and returns the first exact name match, or null when none
     * is shown.
     */
    public Voice getVoiceByName(String name){
        for (Voice e :
                filteredList) {

            if(e.getName().equals(name)){
                return e;
            }
        }

        return null;
    }

    public Voice getCurrentCheckedVoice() {
        return currentCheckedVoice;
    }

    public void setCurrentCheckedVoice(Voice currentCheckedVoice) {
        this.currentCheckedVoice = currentCheckedVoice;
    }
}
