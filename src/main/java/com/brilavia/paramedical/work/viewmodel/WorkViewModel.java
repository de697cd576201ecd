/*
 * Loads the data for a work screen through the repository singleton and publishes each result into
 * a LiveData field that views observe. getInitializer keeps only the enabled server resources and
 * appends two local menu entries. It then stores resources, roles, organization and post in
 * CacheHelper and posts the entity. Failed responses and stream errors go to error. The weather,
 * notice and apply-quantity requests each post at most one value, and every request is observed on
 * the Android main thread.
 */
package com.brilavia.paramedical.work.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.GaodeResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.work.contract.WorkContract;
import com.brilavia.paramedical.work.model.WorkRepository;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;
import com.brilavia.paramedical.work.model.entity.NoticeEntity;
import com.brilavia.paramedical.work.model.entity.WeatherEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class WorkViewModel extends CommonViewModel<WorkContract.Model> {
    public static final String TAG = "WorkViewModel";


    /**
     * Kept private and exposed through initializer(), while the other LiveData fields are public.
     */
    @SuppressWarnings("all")
    private MutableLiveData<InitializerEntity> initializer = new MutableLiveData<>();
    /**
     * Holds the temperature string of the first live weather entry, as posted by getWeatherInfo.
     */
    public MutableLiveData<String> weatherNum = new MutableLiveData<>();
    public MutableLiveData<String> applyQuantity = new MutableLiveData<>();
    public MutableLiveData<List<NoticeEntity>> noticeList = new MutableLiveData<>();


    public WorkViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<InitializerEntity> initializer() {
        return initializer;
    }

    @Override
    protected WorkContract.Model onCreateModel() {
        return WorkRepository.getInstance();
    }

    /**
     * The subscription is handed to addDisposable, unlike the other three requests in this class.
     */
    public void getInitializer() {
        addDisposable(
                mModel.getInitializer().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        initializerEntityBaseResponse -> {
                            if (initializerEntityBaseResponse.isSuccessful()) {
                                //noinspection all
                                InitializerEntity initializerEntity = initializerEntityBaseResponse.getData();
                                initializerEntity.getPost();
                                List<ResourceEntity> resources = new ArrayList<>();
                                // A null resource list leaves the empty list in place, so the two
                                // local entries are still added. For example, five server
                                // resources with two disabled give three kept entries plus two
                                // local ones, five in all.
                                if (Objects.nonNull(initializerEntity.getResources())) {
                                    // Disabled resources are dropped from the server menu.
                                    resources = initializerEntity.getResources().stream()
                                            .filter(resourceEntity -> resourceEntity.getEnabled())
                                            .collect(Collectors.toList());
                                }
                                //添加本机菜单
                                ResourceEntity resourceEntity = new ResourceEntity();
                                // The code "official" is the key a menu click handler would switch
                                // on; it is set locally rather than coming from the server.
                                resourceEntity.setCode("official");
                                resourceEntity.setName(getApplication().getString(R.string.official_account));
                                // The note repeats the name, so a menu row that shows both has a
                                // value text for local entries too.
                                resourceEntity.setNote(resourceEntity.getName());
                                resources.add(resourceEntity);
                                ResourceEntity hospitalCardEntity = new ResourceEntity();
                                hospitalCardEntity.setCode("hospitalCard");
                                hospitalCardEntity.setName(getApplication().getString(R.string.hospital_card));
                                hospitalCardEntity.setNote(hospitalCardEntity.getName());
                                resources.add(hospitalCardEntity);

                                // The cache is written before the value is posted, so an observer
                                // that reads CacheHelper sees the new resources, roles,
                                // organization and post.
                                CacheHelper.setResources(resources);
                                CacheHelper.setRoles(initializerEntity.getRoles());
                                CacheHelper.setOrganization(initializerEntity.getOrganization());
                                CacheHelper.setPost(initializerEntity.getPost());
                                // Replaces the server list on the entity, so observers receive the
                                // filtered list with the local entries added.
                                initializerEntity.setResources(resources);
                                initializer().postValue(initializerEntity);
                            } else {
                                // A response that arrives but is not successful takes the same
                                // error path as a stream failure.
                                error(initializerEntityBaseResponse);
                            }
                        },
                        this::error
                )
        );
    }

    public void getWeatherInfo(String city) {
        mModel.getWeatherInfo(city).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<GaodeResponse<List<WeatherEntity>>>() {
                    @Override
                    public void accept(GaodeResponse<List<WeatherEntity>> listGaodeResponse) throws Throwable {
                        // Nothing is posted unless the status equals GaodeResponse.SUCCESS and at
                        // least one live entry exists, so weatherNum keeps its previous value
                        // otherwise.
                        if (listGaodeResponse.getStatus().intValue() == GaodeResponse.SUCCESS.intValue() && !listGaodeResponse.getLives().isEmpty()) {
                            weatherNum.postValue(listGaodeResponse.getLives().get(0).getTemperature());
                        }
                    }
                },
                this::error);
    }

    public void getNotices() {
        mModel.getNotices().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DefaultConsumer<BaseResponse<List<NoticeEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NoticeEntity>> response) {
                        List<NoticeEntity> list = response.getData();
                        // Caps the list at three notices: seven notices become the first three. A
                        // null list is posted as null.
                        if (Objects.nonNull(list) && list.size() > 3) {
                            list = list.subList(0, 3);
                        }
                        noticeList.postValue(list);
                    }
                },
                this::error
        );
    }

    public void getApplyQuantity() {
        mModel.getApplyQuantity().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DefaultConsumer<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The quantity is posted as the raw string from the response data, with no
                        // parsing.
                        applyQuantity.postValue(response.getData());
                    }
                },
                this::error);
    }

}
