package beautydata;

import com.sky.lib_stmobile.entity.SFMaterialEntity;

import java.util.ArrayList;
import java.util.List;

import app.beauty.FilterPackage;

/** Turns the style materials the server lists into the packages the style panel shows. */
public class StyleMapper {

    public static List<FilterPackage> toFilterPackages(List<SFMaterialEntity> effects) {
        List<FilterPackage> packages = new ArrayList<>();
        for (SFMaterialEntity effect : effects) {
            // the package is loaded from where the app downloads it (AppHomeLiveActivity.loadStyleInfo)
            packages.add(new FilterPackage(effect.getName(), app.util.FileUtils.getLocalPath(effect.getPkgUrl()), effect.getThumbnail()));
        }
        return packages;
    }
}
