/*
 * Shows a fixed list of five rows in a RecyclerView in the same way as DataAdapter, from model
 * references that callers store through the setters. The rows are: real direction, the GGA
 * position fix, RMC speed and direction, posture (satellite count, solution type, heading, pitch,
 * roll) and heave. getItemViewType maps each position to a type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder repeats the mapping to push the matching model
 * into the holder. The GGA row reuses DataAdapter's static time and degree formatters. A null
 * model leaves its row unchanged, and setting a model does not refresh the list.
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
import com.dalneza.satellitecompass.compass.model.GxGGAdataModel;
import com.dalneza.satellitecompass.compass.model.GxGSVdataModel;
import com.dalneza.satellitecompass.compass.model.PostureModel;
import com.dalneza.satellitecompass.compass.model.RateOfTurningModel;
import com.dalneza.satellitecompass.compass.model.RealDirectionModel;

public class DataAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids 5 to 9. They only need to differ from one another and from 0, which
     * getItemViewType returns for any position outside 0 to 4.
     */
    private static final int ITEM_REAL_RATE = 5;
    private static final int ITEM_GPRMC_DATA = 6;
    private static final int ITEM_POSTURE_DATA = 7;
    private static final int ITEM_GxGGA_DATA = 8;
    private static final int ITEM_GPHEV_DATA = 9;

    /**
     * Used to inflate layouts and to read format strings. The inner holder classes reach it
     * through the enclosing adapter instance.
     */
    private Context mContext;
    /**
     * Latest models, each null until its setter runs. Binding skips null, so rows keep their
     * earlier text until data arrives.
     */
    private RealDirectionModel mReal;
    private RateOfTurningModel mRate;
    private GPRMCdataModel mGPRMC;
    private PostureModel mPosture;
    private GxGGAdataModel mGxGGA;
    private GxGSVdataModel mGxGSV;
    private GPHEVdataModel mGPHEV;

    public DataAdapter2(Context ctx) {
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
                type = ITEM_GxGGA_DATA;
                break;
            case 2:
                type = ITEM_GPRMC_DATA;
                break;
            case 3:
                type = ITEM_POSTURE_DATA;
                break;
            case 4:
                type = ITEM_GPHEV_DATA;
            default:
                break;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Remains null for any viewType not listed below, such as 0.
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_REAL_RATE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_real_data, parent, false);
            holder = new RealAndRateHolder(v);
        } else if (viewType == ITEM_GPRMC_DATA) {
            // The RMC row uses the 38400 layout, which holds only speed and direction, not
            // DataAdapter's 4800 layout.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_gprmc_data_38400, parent, false);
            holder = new GPRMCHolder(v);
        } else if (viewType == ITEM_POSTURE_DATA) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_posture_data, parent, false);
            holder = new PostureHolder(v);
        } else if (viewType == ITEM_GxGGA_DATA) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_gxgga_data, parent, false);
            holder = new GxGGAHolder(v);
        } else if (viewType == ITEM_GPHEV_DATA) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_gphev_data, parent, false);
            holder = new GPHEVHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed for each check. Only one branch can match, and each cast matches
        // the holder built for the same type in onCreateViewHolder.
        if (getItemViewType(position) == ITEM_GPRMC_DATA) {
            GPRMCHolder vh = (GPRMCHolder) holder;
            vh.setData(mGPRMC);
        }
        if (getItemViewType(position) == ITEM_REAL_RATE) {
            RealAndRateHolder vh = (RealAndRateHolder) holder;
            // Both real direction and rate go to one holder through overloads, chosen by the
            // argument's declared type.
            vh.setData(mReal);
            vh.setData(mRate);
        }
        if (getItemViewType(position) == ITEM_POSTURE_DATA) {
            PostureHolder vh = (PostureHolder) holder;
            vh.setData(mPosture);
        }
        if (getItemViewType(position) == ITEM_GxGGA_DATA) {
            GxGGAHolder vh = (GxGGAHolder) holder;
            vh.setData(mGxGGA);
        }
        if (getItemViewType(position) == ITEM_GPHEV_DATA) {
            GPHEVHolder vh = (GPHEVHolder) holder;
            vh.setData(mGPHEV);
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of positions mapped in getItemViewType. Every index below it is
        // bound.
        return 5;
    }


    public RealDirectionModel getReal() {
        return mReal;
    }

    /**
     * Setters only replace the stored reference. The change shows on screen only after the row is
     * bound again.
     */
    public void setReal(RealDirectionModel real) {
        this.mReal = real;
    }

    public RateOfTurningModel getRate() {
        return mRate;
    }

    public void setRate(RateOfTurningModel rate) {
        this.mRate = rate;
    }

    public GPRMCdataModel getGPRMC() {
        return mGPRMC;
    }

    public void setGPRMC(GPRMCdataModel GPRMC) {
        this.mGPRMC = GPRMC;
    }

    public PostureModel getPosture() {
        return mPosture;
    }

    public void setPosture(PostureModel Posture) {
        this.mPosture = Posture;
    }

    public GxGGAdataModel getGxGGA() {
        return mGxGGA;
    }

    public void setGxGGA(GxGGAdataModel GxGGA) {
        this.mGxGGA = GxGGA;
    }

    public GxGSVdataModel getGxGSV() {
        return mGxGSV;
    }

    public void setGxGSV(GxGSVdataModel GxGSV) {
        this.mGxGSV = GxGSV;
    }

    public GPHEVdataModel getGPHEV() {
        return mGPHEV;
    }

    public void setGPHEV(GPHEVdataModel GPHEV) {
        this.mGPHEV = GPHEV;
    }

    /**
     * Holder for row 0. Only textReal is looked up in item_real_data, and the other two TextView
     * fields are not assigned here.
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
         * Fills the real-direction format string with the model's angle.
         */
        public void setData(RealDirectionModel model) {
            if (model != null) {
                textReal.setText(String.format(mContext.getString(R.string.text_real_direction), model.getRealDirectionAngle()));
            }
        }

        public void setData(RateOfTurningModel model) {
        }

        /**
         * A private instance method with the same name and parameter as DataAdapter's static
         * turnFloatToDegree1. It returns the value with two decimals, not a degree string.
         */
        private String turnFloatToDegree1(double x) {
            return String.format("%.2f", x);
        }
    }

    /**
     * Holder for row 2. It uses the 38400 layout IDs and shows only relative speed and relative
     * direction.
     */
    class GPRMCHolder extends RecyclerView.ViewHolder {
        public TextView textGPRMCspeed;
        public TextView textGPRMCdirection;

        public GPRMCHolder(View itemView) {
            super(itemView);

            textGPRMCspeed = itemView.findViewById(R.id.text_gprms_relative_speed_38400);
            textGPRMCdirection = itemView.findViewById(R.id.text_gprms_relative_direction_38400);
        }

        /**
         * Both values go into their 38400 format strings unchanged. The model's time and position
         * are not shown in this row.
         */
        public void setData(GPRMCdataModel model) {
            if (model != null) {
                textGPRMCspeed.setText(String.format(mContext.getString(R.string.text_gprms_relative_speed_38400), model.getrelativespeed()));
                textGPRMCdirection.setText(String.format(mContext.getString(R.string.text_gprms_relative_direction_38400), model.getrelativedirection()));
            }
        }
    }

    /**
     * Holder for row 3. Its six TextViews come from item_posture_data.
     */
    class PostureHolder extends RecyclerView.ViewHolder {
        public TextView textSatelliteCount;
        public TextView textObservationChannalIndicator;
        public TextView textSolutionType;
        public TextView textDirectionAngle;
        public TextView textPitchAngle;
        public TextView textRollAngle;

        public PostureHolder(View itemView) {
            super(itemView);
            textSatelliteCount = itemView.findViewById(R.id.text_satellite_count_p);
            textObservationChannalIndicator = itemView.findViewById(R.id.text_observation_channal_indicator);
            textSolutionType = itemView.findViewById(R.id.text_direction_solution_type);
            textDirectionAngle = itemView.findViewById(R.id.text_direction_angle_p);
            textPitchAngle = itemView.findViewById(R.id.text_pitch_angle_p);
            textRollAngle = itemView.findViewById(R.id.text_roll_angle_p);
        }

        /**
         * Each of the six values is passed unchanged into its own format string. The three angle
         * rows use text_direction_angle, text_pitch_angle and text_roll_angle rather than the _p
         * resources their views were found by.
         */
        public void setData(PostureModel model) {
            if (model != null) {
                textSatelliteCount.setText(String.format(mContext.getString(R.string.text_satellite_count_p), model.getSatelliteCount()));
                textObservationChannalIndicator.setText(String.format(mContext.getString(R.string.text_observation_channal_indicator), model.getobservationChannelIndicator()));
                textSolutionType.setText(String.format(mContext.getString(R.string.text_direction_solution_type), model.getsolutionType()));
                textDirectionAngle.setText(String.format(mContext.getString(R.string.text_direction_angle), model.getDirectionAngle()));
                textPitchAngle.setText(String.format(mContext.getString(R.string.text_pitch_angle), model.getPitchAngle()));
                textRollAngle.setText(String.format(mContext.getString(R.string.text_roll_angle), model.getRollAngle()));
            }
        }
    }

    /**
     * Holder for row 1. Its twelve TextViews come from item_gxgga_data, with paired fields for
     * each height value and its unit.
     */
    class GxGGAHolder extends RecyclerView.ViewHolder {
        public TextView textGxGGAtime;
        public TextView textGxGGAvalid;
        public TextView textGxGGAlatitude;
        public TextView textGxGGAhemisphere1;
        public TextView textGxGGAlongitude;
        public TextView textGxGGAhemisphere2;
        public TextView textGxGGAsatellitenumber;
        public TextView textGxGGAhdop;
        public TextView textGxGGAellipsoidalheight;
        public TextView textGxGGAellipsoidalheightM;
        public TextView textGxGGAsealevelseparation;
        public TextView textGxGGAsealevelseparationM;

        /**
         * Looks up each view by its ID in the row layout. The field and ID names pair one to one.
         */
        public GxGGAHolder(View itemView) {
            super(itemView);

            textGxGGAtime = itemView.findViewById(R.id.text_gxgga_time);
            textGxGGAvalid = itemView.findViewById(R.id.text_gxgga_valid);
            textGxGGAlatitude = itemView.findViewById(R.id.text_gxgga_latitude);
            textGxGGAhemisphere1 = itemView.findViewById(R.id.text_gxgga_hemisphere1);
            textGxGGAlongitude = itemView.findViewById(R.id.text_gxgga_longitude);
            textGxGGAhemisphere2 = itemView.findViewById(R.id.text_gxgga_hemisphere2);
            textGxGGAsatellitenumber = itemView.findViewById(R.id.text_gxgga_satellite_number);
            textGxGGAhdop = itemView.findViewById(R.id.text_gxgga_hdop);
            textGxGGAellipsoidalheight = itemView.findViewById(R.id.text_gxgga_ellipsoidal_height);
            textGxGGAellipsoidalheightM = itemView.findViewById(R.id.text_gxgga_ellipsoidal_height_M);
            textGxGGAsealevelseparation = itemView.findViewById(R.id.text_gxgga_sea_level_separation);
            textGxGGAsealevelseparationM = itemView.findViewById(R.id.text_gxgga_sea_level_separation_M);
        }

        public void setData(GxGGAdataModel model) {
            if(model!=null){
                // Time, latitude and longitude go through DataAdapter's formatters; the other ten
                // values go straight into their format strings. A null model leaves the previous
                // text.
                textGxGGAtime.setText(String.format(mContext.getString(R.string.text_gxgga_time), DataAdapter.turnFloatToTime(model.getGelnzTime())));
                textGxGGAvalid.setText(String.format(mContext.getString(R.string.text_gxgga_valid),model.getIsValid()));
                textGxGGAlatitude.setText(String.format(mContext.getString(R.string.text_gxgga_latitude),DataAdapter.turnFloatToDegree1(model.getLatitude())));
                textGxGGAhemisphere1.setText(String.format(mContext.getString(R.string.text_gxgga_hemisphere1),model.getNor()));
                textGxGGAlongitude.setText(String.format(mContext.getString(R.string.text_gxgga_longitude),DataAdapter.turnFloatToDegree1(model.getLongitude())));
                textGxGGAhemisphere2.setText(String.format(mContext.getString(R.string.text_gxgga_hemisphere2),model.getE()));
                textGxGGAsatellitenumber.setText(String.format(mContext.getString(R.string.text_gxgga_satellite_number),model.getSatelliteNumber()));
                textGxGGAhdop.setText(String.format(mContext.getString(R.string.text_gxgga_hdop),model.getHdop()));
                textGxGGAellipsoidalheight.setText(String.format(mContext.getString(R.string.text_gxgga_ellipsoidal_height),model.getEllipsoidal_Height()));
                textGxGGAellipsoidalheightM.setText(String.format(mContext.getString(R.string.text_gxgga_ellipsoidal_height_M),model.getEllipsoidal_Height_M()));
                textGxGGAsealevelseparation.setText(String.format(mContext.getString(R.string.text_gxgga_sea_level_separation),model.getSea_level_separation()));
                textGxGGAsealevelseparationM.setText(String.format(mContext.getString(R.string.text_gxgga_sea_level_separation_M),model.getSea_level_separation_M()));
            }
        }
    }

    /**
     * Holder for row 4. It is the same as DataAdapter's heave holder and uses the same layout and
     * format string.
     */
    class GPHEVHolder extends RecyclerView.ViewHolder {
        public TextView textGPHEVheave;

        public GPHEVHolder(View itemView) {
            super(itemView);

            textGPHEVheave = itemView.findViewById(R.id.text_gphev_heave);
        }

        /**
         * Passes heave straight into its format string, and skips the update when no model has
         * been set.
         */
        public void setData(GPHEVdataModel model) {
            if (model != null) {
                textGPHEVheave.setText(String.format(mContext.getString(R.string.text_gphev_heave), model.getHeave()));
            }
        }
    }
}
