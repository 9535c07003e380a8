package com.valvatec.lock.view;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valvatec.common.SafeDB;
import com.valvatec.lock.Worker;
import com.valvatec.lock.io.ProfileDBHelper;
import com.valvatec.lock.meta.MApps;
import com.valvatec.lock.meta.MProfiles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The launchable apps, those of the profile ticked: the apps the profile locks.
 */
public class AppsFragment extends Fragment {
    long profileId;
    final List<String> packages = new ArrayList<String>();
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profileId = getArguments().getLong("profile_id", 0);
        PackageManager pm = getActivity().getPackageManager();
        packages.clear();
        packages.addAll(MApps.getApps());
        List<CharSequence> labels = new ArrayList<CharSequence>();
        for (String pkg : packages) {
            try {
                labels.add(pm.getApplicationInfo(pkg, 0).loadLabel(pm));
            } catch (PackageManager.NameNotFoundException e) {
                labels.add(pkg);
            }
        }
        listView = new ListView(getActivity());
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<CharSequence>(getActivity(),
                android.R.layout.simple_list_item_multiple_choice, labels));
        setSelectedApps(null);
        return listView;
    }

    SQLiteDatabase getDatabase() {
        return ProfileDBHelper.getInstance(getActivity()).getWritableDatabase();
    }

    public List getSelectedApps() {
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < packages.size(); i++)
            if (listView.isItemChecked(i))
                result.add(packages.get(i));
        return result;
    }

    /** Ticks the given apps; null ticks the apps the profile has saved. */
    public void setSelectedApps(ArrayList apps) {
        List selected = apps;
        if (selected == null) {
            selected = new ArrayList();
            if (profileId != 0) {
                try {
                    Map<String, Boolean> saved = ProfileDBHelper.ProfileEntry.getApps(getDatabase(), profileId);
                    selected.addAll(saved.keySet());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        for (int i = 0; i < packages.size(); i++)
            listView.setItemChecked(i, selected.contains(packages.get(i)));
    }

    public void saveProfile(String name, Object unused) {
        List<String> apps = getSelectedApps();
        final ProfileDBHelper.ProfileEntry entry = new ProfileDBHelper.ProfileEntry();
        entry.profileName = name;
        if (profileId != 0) {
            entry.profileId = profileId;
            ProfileDBHelper.ProfileEntry.replaceApps(getDatabase(), profileId, apps);
        } else {
            entry.profileId = ProfileDBHelper.ProfileEntry.insertProfileWithApps(getDatabase(), name, apps);
            MProfiles.runAfterLoad(new Runnable() {
                @Override
                public void run() {
                    MProfiles.addProfile(entry);
                }
            });
        }
        if (entry.profileId == SafeDB.defaultDB().getLong("active_profile_id", 1L)) {
            MProfiles.saveActiveProfile(entry, null);
            getActivity().startService(new Intent(getActivity(), Worker.class));
        }
    }
}
