/*
 * Shows a fixed list of three rows in a RecyclerView, filled from four model references that
 * callers store through the setters. Row 0 shows the real direction, row 1 shows the RMC time,
 * validity, position, speed and direction, and row 2 shows heave. getItemViewType maps each
 * position to a type; onCreateViewHolder inflates the layout and holder for that type;
 * onBindViewHolder runs the same mapping again to choose which model goes into the holder. The
 * setters only store references, so a row changes on screen only when the RecyclerView binds it
 * again, and a null model leaves its row's text as it was. The two static formatters here are also
 * called by DataAdapter2.
 */
package com.dalneza.satellitecompass.compass;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalneza.satellitecompass.R;
import com.dalneza.satellitecompass.compass.model.GPHEVdataModel;
import com.dalneza.satellitecompass.compass.model.GPRMCdataModel;
import com.dalneza.satellitecompass.compass.model.RateOfTurningModel;
import com.dalneza.satellitecompass.compass.model.RealDirectionModel;

public class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids. They only need to differ from one another and from 0, which getItemViewType
     * returns for any position outside 0 to 2.
     */
    private static final int ITEM_GPRMC_DATA = 1;
    private static final int ITEM_REAL_RATE = 2;
    private static final int ITEM_GPHEV_DATA = 3;

    /**
     * Used to inflate row layouts and to read format strings. The holders are inner classes and
     * reach it through the enclosing adapter.
     */
    private Context mContext;
    /**
     * Latest models, each null until its setter is called. Binding skips a null model, so a row
     * keeps its old text until data arrives.
     */
    private GPRMCdataModel mGPRMC;
    private RealDirectionModel mReal;
    private RateOfTurningModel mRate;
    private GPHEVdataModel mGPHEV;

    public DataAdapter(Context ctx) {
        this.mContext = ctx;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;

        switch (position) {
            case 0:
                type = ITEM_REAL_RATE;
                break;
            case 1:
                type = ITEM_GPRMC_DATA;
                break;
            case 2:
                type = ITEM_GPHEV_DATA;
            default:
                break;
        }

        return type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType not listed below, such as 0.
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_GPRMC_DATA) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_gprmc_data_4800, parent, false);
            holder = new GPRMCHolder(v);
        } else if (viewType == ITEM_REAL_RATE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_real_data, parent, false);
            holder = new RealAndRateHolder(v);
        } else if (viewType == ITEM_GPHEV_DATA) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_gphev_data, parent, false);
            holder = new GPHEVHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is looked up again for each check. The types are distinct, so at most one
        // branch runs, and each cast matches the holder class that onCreateViewHolder built for
        // that type.
        if (getItemViewType(position) == ITEM_GPRMC_DATA) {
            GPRMCHolder vh = (GPRMCHolder) holder;
            vh.setData(mGPRMC);
        }

        if (getItemViewType(position) == ITEM_REAL_RATE) {
            RealAndRateHolder vh = (RealAndRateHolder) holder;
            // Both models go to one holder through overloaded setData, and the compiler picks the
            // overload from the argument's declared type.
            vh.setData(mReal);
            vh.setData(mRate);
        }

        if (getItemViewType(position) == ITEM_GPHEV_DATA) {
            GPHEVHolder vh = (GPHEVHolder) holder;
            vh.setData(mGPHEV);
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of positions mapped in getItemViewType, because every index below
        // this count is bound.
        return 3;
    }

    public GPRMCdataModel getGPRMC() {
        return mGPRMC;
    }

    /**
     * Replaces the stored reference only. The new data shows once the row is bound again.
     */
    public void setGPRMC(GPRMCdataModel GPRMC) {
        this.mGPRMC = GPRMC;
    }

    public RealDirectionModel getReal() {
        return mReal;
    }

    public void setReal(RealDirectionModel real) {
        this.mReal = real;
    }

    public RateOfTurningModel getRate() {
        return mRate;
    }

    public void setRate(RateOfTurningModel rate) {
        this.mRate = rate;
    }

    public GPHEVdataModel getGPHEV() {
        return mGPHEV;
    }

    public void setGPHEV(GPHEVdataModel GPHEV) {
        this.mGPHEV = GPHEV;
    }

    // ddmm.mmmm -> degrees, minutes, seconds; DataAdapter2 and CompassFragment use it too
    static String turnFloatToDegree1(double x) {
        // e.g. 3015.5 is 301550000 hundred-thousandths of a minute: 30 degrees, 15 minutes,
        // then 0.5 minute * 60 = 30 seconds, giving 30˚15'30". Each division truncates toward
        // zero, so seconds are whole and never rounded, and a negative input makes every part
        // negative. Counting whole units keeps binary fractions from turning 3029.0 into
        // 30˚28'59".
        long units = Math.round(x * 100000);
        // Whole degrees: units divided by 100 (the ddmm shift) times 100000. For 3015.5, 301550000
        // / 10000000 = 30.
        int xi = (int) (units / 10000000);
        // Whole minutes: drop the fraction, then keep the last two digits. For 3015.5, 3015 % 100
        // = 15.
        int xi1 = (int) (units / 100000 % 100);
        // The remainder is the fraction of a minute in hundred-thousandths; multiplying by 60
        // before dividing keeps precision. For 50000: 50000 * 60 / 100000 = 30 seconds.
        int xi2 = (int) (units % 100000 * 60 / 100000);
        return String.format("%1$d˚%2$d'%3$d\"", xi, xi1, xi2);
    }

    // hhmmss.ss -> hours, minutes, seconds and hundredths
    static String turnFloatToTime(double t) {
        // e.g. 123456.78 is 12345678 hundredths: 12 h, 34 min, 56 s, 78 hundredths, giving
        // "12H34M56.78S". %02d pads each part to two digits. Counting whole hundredths keeps
        // binary fractions from turning 081000.00 into "08H09M99.99S".
        long hundredths = Math.round(t * 100);
        // Hours are the digits above 10^6 hundredths. For 12345678 that gives 12.
        int ti = (int) (hundredths / 1000000);
        // Minutes: 12345678 / 10000 = 1234, and % 100 gives 34.
        int ti1 = (int) (hundredths / 10000 % 100);
        // Seconds: 12345678 / 100 = 123456, and % 100 gives 56.
        int ti2 = (int) (hundredths / 100 % 100);
        // Hundredths of a second: 12345678 % 100 = 78.
        int ti3 = (int) (hundredths % 100);
        return String.format("%1$02dH%2$02dM%3$02d.%4$02dS", ti,ti1,ti2,ti3);
    }

    /**
     * Holder for row 0. Of its three TextViews, only textReal is looked up in the layout.
     */
    class RealAndRateHolder extends RecyclerView.ViewHolder {
        public TextView textReal;
        public TextView textReal_average;
        public TextView textRate;

        public RealAndRateHolder(View itemView) {
            super(itemView);

            textReal = itemView.findViewById(R.id.text_real);

        }

        /**
         * Fills the real-direction format string with the model's angle. Called before the rate
         * overload during each bind.
         */
        public void setData(RealDirectionModel model) {
            if (model != null) {
                textReal.setText(String.format(mContext.getString(R.string.text_real_direction), model.getRealDirectionAngle()));
            }
        }

        public void setData(RateOfTurningModel model) {
        }

        private String turnFloatToDegree1(double x) {
            return String.format("%.2f", x);
        }
    }

    /**
     * Holder for row 2. It shows only heave, from item_gphev_data.
     */
    class GPHEVHolder extends RecyclerView.ViewHolder {
        public TextView textGPHEVheave;

        public GPHEVHolder(View itemView) {
            super(itemView);

            textGPHEVheave = itemView.findViewById(R.id.text_gphev_heave);
        }

        /**
         * Passes heave straight into its format string without reformatting it.
         */
        public void setData(GPHEVdataModel model) {
            if (model != null) {
                textGPHEVheave.setText(String.format(mContext.getString(R.string.text_gphev_heave), model.getHeave()));
            }
        }
    }

    /**
     * Holder for row 1. Its eight TextViews come from the 4800 RMC layout, and each has its own
     * format string.
     */
    class GPRMCHolder extends RecyclerView.ViewHolder {
        public TextView textGPRMCtime;
        public TextView textGPRMCvalid;
        public TextView textGPRMClatitude;
        public TextView textGPRMChemisphere1;
        public TextView textGPRMClongitude;
        public TextView textGPRMChemisphere2;
        public TextView textGPRMCspeed;
        public TextView textGPRMCdirection;

        public GPRMCHolder(View itemView) {
            super(itemView);

            textGPRMCtime = itemView.findViewById(R.id.text_gprmc_time_4800);
            textGPRMCvalid = itemView.findViewById(R.id.text_gprmc_valid_4800);
            textGPRMClatitude = itemView.findViewById(R.id.text_gprmc_latitude_4800);
            textGPRMChemisphere1 = itemView.findViewById(R.id.text_gprmc_hemisphere1_4800);
            textGPRMClongitude = itemView.findViewById(R.id.text_gprms_longitude_4800);
            textGPRMChemisphere2 = itemView.findViewById(R.id.text_gprms_hemisphere2_4800);
            textGPRMCspeed = itemView.findViewById(R.id.text_gprms_relative_speed_4800);
            textGPRMCdirection = itemView.findViewById(R.id.text_gprms_relative_direction_4800);
        }

        /**
         * Time goes through turnFloatToTime, and latitude and longitude go through the static
         * turnFloatToDegree1. Validity, the hemisphere letters, speed and direction go into their
         * format strings unchanged.
         */
        public void setData(GPRMCdataModel model) {
            if (model != null) {
                textGPRMCtime.setText(String.format(mContext.getString(R.string.text_gprmc_time_4800), turnFloatToTime(model.getgelnzTime())));
                textGPRMCvalid.setText(String.format(mContext.getString(R.string.text_gprmc_valid_4800), model.getisValid()));
                textGPRMClatitude.setText(String.format(mContext.getString(R.string.text_gprmc_latitude_4800), turnFloatToDegree1(model.getlatitude())));
                textGPRMChemisphere1.setText(String.format(mContext.getString(R.string.text_gprmc_hemisphere1_4800), model.getNor()));
                textGPRMClongitude.setText(String.format(mContext.getString(R.string.text_gprms_longitude_4800), turnFloatToDegree1(model.getlongitude())));
                textGPRMChemisphere2.setText(String.format(mContext.getString(R.string.text_gprms_hemisphere2_4800), model.getE()));
                textGPRMCspeed.setText(String.format(mContext.getString(R.string.text_gprms_relative_speed_4800), model.getrelativespeed()));
                textGPRMCdirection.setText(String.format(mContext.getString(R.string.text_gprms_relative_direction_4800), model.getrelativedirection()));
            }
        }
    }
}
