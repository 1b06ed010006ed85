/*
 * Supplies the six pages of a view pager and relays each incoming data model to whichever page is
 * currently selected. getItem builds each page lazily and caches it in a field. instantiateItem
 * refreshes those fields with the instances the pager really shows. Every set...Data method looks
 * up the page at currentIndex through getItem and forwards the data only when that page's type
 * handles that kind of data. currentIndex is state shared with the owner, which keeps it in step
 * with the pager through setCurrentIndex. Data always goes to the page at the stored index,
 * whether or not that page is on screen.
 */
package com.dalneza.satellitecompass.compass;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.dalneza.satellitecompass.compass.model.AttitudeModel;
import com.dalneza.satellitecompass.compass.model.DataInterface;
import com.dalneza.satellitecompass.compass.model.GAGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GBGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GLGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GPGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GPHEVdataModel;
import com.dalneza.satellitecompass.compass.model.GPRMCdataModel;
import com.dalneza.satellitecompass.compass.model.GQGSVdataModel;
import com.dalneza.satellitecompass.compass.model.GxGGAdataModel;
import com.dalneza.satellitecompass.compass.model.LocationModel;
import com.dalneza.satellitecompass.compass.model.PostureModel;
import com.dalneza.satellitecompass.compass.model.RateOfTurningModel;
import com.dalneza.satellitecompass.compass.model.RealDirectionModel;
import com.dalneza.satellitecompass.compass.model.TimeModel;
import com.dalneza.satellitecompass.compass.model.VelocityModel;

public class MainPagerAdapter extends FragmentPagerAdapter implements DataInterface {
    /**
     * One cached instance per page. Each is null until getItem first builds that page or
     * instantiateItem stores a restored one.
     */
    private CompassFragment compassFragment;
    private HorizonFragment horizonFragment;
    private DataFragment dataFragment;
    private DataFragment2 dataFragment2;
    private SatelliteFragment satelliteFragment;
    private DirectionChartFragment directionChartFragment;

    /**
     * Index of the page the setters deliver to. It starts at 0, the compass page, and changes only
     * through setCurrentIndex.
     */
    private int currentIndex = 0;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Maps position to page: 0 compass, 1 horizon, 2 DataFragment2, 3 DataFragment, 4 satellite
     * list, 5 direction chart. Each call returns the cached instance, building it first if absent,
     * so repeated calls for one position yield the same object. A position outside 0 to 5 returns
     * null, and the setters' instanceof checks then match nothing.
     */
    @Override
    public Fragment getItem(int position) {
        BaseFragment f = null;
        switch (position) {
            case 0: {//GPS卫星指南针，显示数据
                if (compassFragment == null) {
                    compassFragment = CompassFragment.newInstance();
                }
                f = compassFragment;
                // Logs the one-based page number on every call. That includes calls from the data
                // setters, not only calls from the pager.
                Log.d("page" , "-------scrolled arg2:" + (position + 1));
                break;
            }
            case 1: {//地平仪
                if (horizonFragment == null) {
                    horizonFragment = HorizonFragment.newInstance();
                }
                f = horizonFragment;
                Log.d("page" , "-------scrolled arg2:" + (position + 1));
                break;
            }
            case 2: {
                if (dataFragment2 == null) {
                    dataFragment2 = DataFragment2.newInstance();
                }
                f = dataFragment2;
                Log.d("page" , "-------scrolled arg2:" + (position + 1));
                break;
            }
            case 3: {//数据列表
                if (dataFragment == null) {
                    dataFragment = DataFragment.newInstance();
                }
                f = dataFragment;
                Log.d("page" , "-------scrolled arg2:" + (position + 1));
                break;
            }
            case 4: {//卫星列表
                if (satelliteFragment == null) {
                    satelliteFragment = SatelliteFragment.newInstance();
                }
                f = satelliteFragment;
                Log.d("page" , "-------scrolled arg2:" + (position + 1));
                break;
            }
            case 5: {//实时真北方向
                if (directionChartFragment == null) {
                    directionChartFragment = DirectionChartFragment.newInstance();
                }
                f = directionChartFragment;
                Log.d("page" , "-------scrolled arg2:" + (position + 1));
                break;
            }
            default:
                break;
        }
        return f;
    }

    /**
     * After the activity is recreated, the fragment manager hands the pager its restored pages
     * without calling getItem, so each page the pager shows is kept in its field here too. The data
     * setters then reach the live page rather than a new one with no view.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment already held by the fragment manager and calls getItem
        // only when none exists. So f is either a restored fragment or the one getItem just
        // cached.
        Object f = super.instantiateItem(container, position);
        // The casts assume the same position-to-type mapping as getItem. A fragment of another
        // type at that position would throw ClassCastException.
        switch (position) {
            case 0: compassFragment = (CompassFragment) f; break;
            case 1: horizonFragment = (HorizonFragment) f; break;
            case 2: dataFragment2 = (DataFragment2) f; break;
            case 3: dataFragment = (DataFragment) f; break;
            case 4: satelliteFragment = (SatelliteFragment) f; break;
            case 5: directionChartFragment = (DirectionChartFragment) f; break;
            default: break;
        }
        return f;
    }

    /**
     * Must match the cases in getItem. A larger count would let the pager ask for a position that
     * yields null.
     */
    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public void setTimeData(TimeModel data) {
        // Going through getItem means the target page is created here if its field is still null.
        // Only the compass page takes time data; on any other page it is dropped.
        Fragment f = getItem(currentIndex);
        if (f instanceof CompassFragment) {
            ((CompassFragment) f).setTimeData(data);
        }
    }

    @Override
    public void setGPRMCData(GPRMCdataModel data) {
        // GPRMC data reaches DataFragment2, the compass page or DataFragment. The horizon,
        // satellite and chart pages drop it.
        Fragment f = getItem(currentIndex);
        if (f instanceof DataFragment2) {
            ((DataFragment2) f).setGPRMCData(data);
        } else if (f instanceof CompassFragment) {
            ((CompassFragment) f).setGPRMCData(data);
        }else if (f instanceof DataFragment) {
            ((DataFragment) f).setGPRMCData(data);
        }
    }

    @Override
    public void setGxGGAData(GxGGAdataModel data) {
        // GGA data goes only to DataFragment2 or the compass page.
        Fragment f = getItem(currentIndex);
        if (f instanceof DataFragment2) {
            ((DataFragment2) f).setGxGGAData(data);
        } else if (f instanceof CompassFragment) {
            ((CompassFragment) f).setGxGGAData(data);
        }
    }

    @Override
    public void setGPHEVData(GPHEVdataModel data) {
        // GPHEV data goes to DataFragment2 or DataFragment, never to the compass page.
        Fragment f = getItem(currentIndex);
        if (f instanceof DataFragment2) {
            ((DataFragment2) f).setGPHEVData(data);
        } else if (f instanceof DataFragment) {
            ((DataFragment) f).setGPHEVData(data);
        }
    }

    @Override
    public void setGPGSVData(GPGSVdataModel data) {
        // Each of the five GSV setters forwards only when currentIndex is 4, the one position
        // holding a SatelliteFragment. While another page is selected, that update is not kept
        // anywhere by this adapter.
        Fragment f = getItem(currentIndex);
        if (f instanceof SatelliteFragment) {
            ((SatelliteFragment) f).setGPGSVData(data);
        }
    }

    @Override
    public void setGBGSVData(GBGSVdataModel data) {
        // Same rule as setGPGSVData, for the BDS model.
        Fragment f = getItem(currentIndex);
        if (f instanceof SatelliteFragment) {
            ((SatelliteFragment) f).setGBGSVData(data);
        }
    }

    @Override
    public void setGLGSVData(GLGSVdataModel data) {
        // Same rule as setGPGSVData, for the GLONASS model.
        Fragment f = getItem(currentIndex);
        if (f instanceof SatelliteFragment) {
            ((SatelliteFragment) f).setGLGSVData(data);
        }
    }

    @Override
    public void setGAGSVData(GAGSVdataModel data) {
        // Same rule as setGPGSVData, for the GALILEO model.
        Fragment f = getItem(currentIndex);
        if (f instanceof SatelliteFragment) {
            ((SatelliteFragment) f).setGAGSVData(data);
        }
    }

    @Override
    public void setGQGSVData(GQGSVdataModel data) {
        // Same rule as setGPGSVData, for the QZSS model.
        Fragment f = getItem(currentIndex);
        if (f instanceof SatelliteFragment) {
            ((SatelliteFragment) f).setGQGSVData(data);
        }
    }

    @Override
    public void setPostureData(PostureModel data) {
        // Posture data goes to DataFragment2, the compass page or the horizon page.
        Fragment f = getItem(currentIndex);
        if (f instanceof DataFragment2) {
            ((DataFragment2) f).setPostureData(data);
        } else if (f instanceof CompassFragment) {
            ((CompassFragment) f).setPostureData(data);
        }else if (f instanceof HorizonFragment) {
            ((HorizonFragment) f).setPostureData(data);
        }
    }

    @Override
    public void setLocationData(LocationModel data) {
        // Location data goes only to the compass page.
        Fragment f = getItem(currentIndex);
        if (f instanceof CompassFragment) {
            ((CompassFragment) f).setLocationData(data);
        }
    }

    @Override
    public void setVelocityData(VelocityModel data) {
        // Velocity data goes only to the compass page.
        Fragment f = getItem(currentIndex);
        if (f instanceof CompassFragment) {
            ((CompassFragment) f).setVelocityData(data);
        }
    }

    @Override
    public void setAttitudeData(AttitudeModel data) {
        // Attitude data goes to the compass or horizon page.
        Fragment f = getItem(currentIndex);
        if (f instanceof CompassFragment) {
            ((CompassFragment) f).setAttitudeData(data);
        }else if (f instanceof HorizonFragment) {
            ((HorizonFragment) f).setAttitudeData(data);
        }
    }

    @Override
    public void setRealDirectionData(@Nullable RealDirectionModel data) {
        // The model may be null and is passed on unchanged, so each receiving page handles null
        // itself. Only the compass, DataFragment, DataFragment2 and chart pages receive it.
        Fragment f = getItem(currentIndex);
        if (f instanceof CompassFragment) {
            ((CompassFragment) f).setRealDirectionData(data);
        } else if (f instanceof DataFragment) {
            ((DataFragment) f).setRealDirectionData(data);
        } else if (f instanceof DataFragment2) {
            ((DataFragment2) f).setRealDirectionData(data);
        } else if (f instanceof DirectionChartFragment) {
            ((DirectionChartFragment) f).setRealDirectionData(data);
        }
    }

    @Override
    public void setRateOfTurningData(@Nullable RateOfTurningModel data) {
        // The model may be null and is passed on unchanged. The compass, DataFragment and
        // DataFragment2 pages receive it; the chart page does not.
        Fragment f = getItem(currentIndex);
        if (f instanceof CompassFragment) {
            ((CompassFragment) f).setRateOfTurningData(data);
        } else if (f instanceof DataFragment) {
            ((DataFragment) f).setRateOfTurningData(data);
        } else if (f instanceof DataFragment2) {
            ((DataFragment2) f).setRateOfTurningData(data);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        // No range check is made. An index outside 0 to 5 makes every setter drop its data because
        // getItem returns null. For example, setCurrentIndex(6) silences all pages.
        this.currentIndex = currentIndex;
    }
}
