/*
 * Holds the main screen's shared state: an object-storage upload signature, the app version
 * LiveData, an MQTT link that pushes new task orders, and a poll of the user's task orders every
 * two seconds. Construction fetches the signature, connects MQTT when logged in and starts the
 * poll. Each pushed order raises a notification, sets isPlay and starts vibration and sound. Each
 * poll merges the user's orders with admitted orders; while an order waits to start and the alert
 * plays, a one-second counter stops the alert after thirty ticks. onCleared clears the MQTT
 * manager and disposes both timers.
 */
package com.brilavia.paramedical.main.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.NotificationHelper;
import com.brilavia.paramedical.common.helper.TipHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.common.network.mqtt.MqttManager;
import com.brilavia.paramedical.common.network.mqtt.QoSConstant;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.main.contract.ApiMain;
import com.brilavia.paramedical.main.contract.MainContract;
import com.brilavia.paramedical.main.model.MainRepository;
import com.brilavia.paramedical.main.model.entity.OssSignature;
import com.brilavia.paramedical.main.model.entity.VersionEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;
import com.brilavia.paramedical.task.enums.TaskTypeEnum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MainViewModel extends CommonViewModel<MainContract.Model> {
    /**
     * Set only by a successful getSignature; postUploadFiles refuses to upload while this is still
     * null.
     */
    private OssSignature ossSignature;
    /**
     * Receives the data of a successful getVersion response; observers read it through version().
     */
    private MutableLiveData <VersionEntity> version = new MutableLiveData <>();
    private MqttCallback mqttCallback;
    private IMqttActionListener connectListener;
    private IMqttActionListener connectTaskMsgListener;
    private MqttCallback mqttTaskMsgCallback;

    /**
     * The two-second order poll; null means no poll runs, which startMyTaskOrders checks so that
     * it never starts a second one.
     */
    private Disposable disposable;
    /**
     * The one-second counter that limits how long the new-task alert plays; it is non-null only
     * while counting.
     */
    private Disposable disposablePlay;
    public static final String TAG = "MainViewModel";

    /**
     * The last order pushed over MQTT, kept so that an immediate repeat with the same uid is not
     * announced twice.
     */
    private TaskOrderEntity saveOrder;
    /**
     * True from a new-task message until the alert is stopped, either because no order is waiting
     * or because the counter ran out.
     */
    private boolean isPlay = false;
    /**
     * Latest counter tick; being static, it is shared by every instance of this class.
     */
    private static long INV_NUM;
    public static final int MIN_DELAY_TIME = 60000;
    /**
     * Tick at which the alert stops; the interval emits 0 one second after starting, so tick 30
     * arrives about 31 seconds in.
     */
    private static final int MAX_INV_NUM = 30;

    /**
     * The order matters: the signature request and the MQTT connect start at once, then the poll
     * begins, and its first tick comes two seconds later.
     */
    public MainViewModel( Application application ) {
        super( application );
        getSignature();
        initTaskMsgMqtt();
        startMyTaskOrders();
    }

    public MutableLiveData<VersionEntity> version() {
        return version;
    }

    @Override
    protected MainContract.Model onCreateModel( ) {
        return MainRepository.getInstance();
    }

    /**
     * Returns silently when no model exists; only a successful response reaches the LiveData, and
     * stream errors go to error().
     */
    public void getVersion( ) {
        if ( Objects.isNull( mModel ) ) {
            return;
        }
        addDisposable(mModel.getVersion()
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(response -> {
                    if ( response.isSuccessful() ) {
                        version().postValue( response.getData() );
                    }
                },this::error) );
    }

    /**
     * Stores the signature both in this view model for uploads and in CacheHelper for other
     * readers.
     */
    public void getSignature( ) {
        addDisposable( mModel.getSignature()
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(response -> {
                    if ( response.isSuccessful() ) {
                        ossSignature = response.getData();
                        CacheHelper.setOssSignature( response.getData() );
                    }
                },this::error) );
    }

    /**
     * Uploads every path as a form post to the signature's host and hands the consumer the
     * resulting URLs in the same order as the paths.
     */
    public void postUploadFiles( List <String> paths,Consumer <List <String>> consumer ) {
        Logger.e( "upload==>" + paths );
        // Without a signature, one is requested, an error is shown and the consumer is never
        // called, so the caller must retry once the signature has arrived.
        if ( ossSignature == null ) {
            getSignature();
            error( "获取上传权限" );
            return;
        }
        // map runs each upload in turn with a blocking execute() on the io thread, so list
        // position i always matches paths[i].
        Observable.fromIterable( paths )
                .map( path -> {
                    File file = new File( path );
                    MediaType mediaType = MediaType.parse( "multipart/form-data" );
                    Map <String, RequestBody> params = new HashMap <>();
                    // The object key is dir plus the bare file name; for dir "a" and path
                    // "/x/p.jpg" the key is "a/p.jpg".
                    params.put( "key" , RequestBody.create( ossSignature.getDir() + "/" + file.getName(),mediaType ) );
                    params.put( "OSSAccessKeyId" , RequestBody.create( ossSignature.getAccessid(),mediaType ) );
                    params.put( "policy" , RequestBody.create( ossSignature.getPolicy(),mediaType ) );
                    params.put( "signature" , RequestBody.create( ossSignature.getSignature(),mediaType ) );
                    params.put( "success_active_status" , RequestBody.create( "200",mediaType ) );

                    RequestBody requestFile = RequestBody.create( file,mediaType );
                    MultipartBody.Part part = MultipartBody.Part.createFormData( "file" , file.getName(),requestFile );
                    // A failed upload returns null, which RxJava's map turns into an error, so the
                    // whole batch ends in onError and the consumer gets nothing.
                    if ( HttpHelper.getService( ApiMain.class )
                            .uploadFiles( ossSignature.getHost(),params,part )
                            .execute()
                            .isSuccessful() ) {
                        // The public URL mirrors the key: host "h", dir "a" and file "p.jpg" give
                        // "h/a/p.jpg".
                        String url = ossSignature.getHost() + "/" + ossSignature.getDir() + "/" + file.getName();
                        Logger.e( "url==>" + url );
                        return url;
                    }
                    return null;
                } )
                .toList()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new SingleObserver <List <String>>() {
                    @Override
                    public void onSubscribe( Disposable d ) {
                        // loading() runs on subscription; complete() runs after the consumer and
                        // error() runs on failure, which ends the loading state.
                        loading();
                    }

                    @Override
                    public void onSuccess( List <String> uploadImgUrlList ) {
                        consumer.accept( uploadImgUrlList );
                        complete();
                    }

                    @Override
                    public void onError( Throwable e ) {
                        e.printStackTrace();
                        error( e );
                    }
                } );
    }

    /**
     * Fetches the user's orders and passes that list on to getMyTaskAdmitted, which merges it and
     * decides the alert.
     */
    public void getMyTaskOrders( Params params ) {
        mModel.getMyTaskOrders( params )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new DefaultConsumer <BaseResponse <List <TaskOrderEntity>>>() {
                    @Override
                    public void onSuccess( final BaseResponse <List <TaskOrderEntity>> response ) {
                        getMyTaskAdmitted( response.getData() );
                    }
                },this::error );
    }

    /**
     * Merges admitted orders into the given list, then stops the alert, keeps it going, or starts
     * the counter that bounds it.
     */
    private void getMyTaskAdmitted( final List <TaskOrderEntity> taskOrderList ) {
        mModel.getMyTaskAdmitted()
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new DefaultConsumer <BaseResponse <List <TaskOrderEntity>>>() {
                    @Override
                    public void onSuccess( BaseResponse <List <TaskOrderEntity>> response ) {
                        // Admitted orders that are still UNASSIGNED are marked WAITTOSTART, so
                        // they count as waiting in the search below.
                        response.getData().forEach( data -> {
                            if ( Objects.equals( TaskOrderStatusEnum.UNASSIGNED,data.getStatus() ) ) {
                                data.setStatus( TaskOrderStatusEnum.WAITTOSTART );
                            }
                        } );
                        // Mutates the list handed over by getMyTaskOrders, so that list has to be
                        // modifiable.
                        taskOrderList.addAll( response.getData() );
                        // With no orders at all, nothing is waiting, so a playing alert is
                        // stopped.
                        if ( taskOrderList.isEmpty() ) {
                            if ( isPlay ) {
                                TipHelper.destroy();
                                isPlay = false;
                            }
                            return;
                        }
                        // Any single waiting order is enough to justify the alert; findAny does
                        // not choose which.
                        TaskOrderEntity waitingOrder = taskOrderList.stream()
                                .filter( f -> Objects.equals( TaskOrderStatusEnum.WAITTOSTART,f.getStatus() ) )
                                .findAny()
                                .orElse( null );
                        if ( Objects.isNull( waitingOrder ) ) {
                            if ( isPlay ) {
                                TipHelper.destroy();
                                isPlay = false;
                            }
                            return;
                        }
                        // When no alert plays, the only work is resetting a counter that already
                        // reached the limit.
                        if ( !isPlay ) {
                            if ( INV_NUM >= MAX_INV_NUM ) {
                                TipHelper.destroy();
                                isPlay = false;
                                INV_NUM = 0;
                                disposablePlay.dispose();
                                disposablePlay = null;
                            }
                            return;
                        }
                        // A counter is already running for this alert, so another is not started.
                        if ( Objects.nonNull( disposablePlay ) ) {
                            return;
                        }
                        // Each tick stores its value in INV_NUM; at tick 30 the alert stops, the
                        // counter resets to 0 and the subscription disposes itself so the next
                        // alert can start a fresh one.
                        disposablePlay = Observable.interval( 1L,TimeUnit.SECONDS )
                                .observeOn( AndroidSchedulers.mainThread() )
                                .subscribe( aLong -> {
                                    INV_NUM = aLong;
                                    if ( aLong >= MAX_INV_NUM ) {
                                        TipHelper.destroy();
                                        isPlay = false;
                                        INV_NUM = 0;
                                        disposablePlay.dispose();
                                        disposablePlay = null;
                                    }
                                },Throwable::printStackTrace );
                    }
                },this::error );
    }

    @Override
    protected void onCleared( ) {
        super.onCleared();
        // MQTT is cleared before the timers stop, so no task message reaches this instance after
        // it is cleared.
        MqttManager.clear();
        stopMyTaskOrders();
    }

    public void postLocation( Params params ) {
        addDisposable( mModel.postLocation( params )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new DefaultConsumer <BaseResponse>() {
                    @Override
                    public void onSuccess( BaseResponse response ) {
                        Logger.d( "定位上传成功" );
                    }
                },this::error ) );
    }

    /**
     * Builds a username as a query string without the leading "?", such as
     * "deviceId=u&timestamp=1700&nonce=<32 hex chars>", and returns options with a clean session,
     * a 60-second timeout and a 30-second keep-alive.
     */
    public MqttConnectOptions getMqttConnectOptions( ) {
        String userName = CacheHelper.getUsername();
        String timestamp = System.currentTimeMillis() + "";
        // A random UUID with its dashes removed leaves 32 hex characters, so every connect gets a
        // fresh nonce.
        String nonce = UUID.randomUUID().toString().replace( "-","" );
        String signature = "";

        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter( "deviceId" , userName )
                .appendQueryParameter( "timestamp" , timestamp )
                .appendQueryParameter( "nonce" , nonce );

        String username = builder.build().toString().replace( "?","" );
        Logger.e( "username==>" + username );
        Logger.d( "password==>%s",signature );

        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession( true );
        options.setConnectionTimeout( 60 );
        options.setKeepAliveInterval( 30 );
        return options;
    }

    /**
     * Connects only when logged in and not yet connected; the broker URL comes from a system
     * property with a fallback, and the account uid serves as the client id.
     */
    public void initTaskMsgMqtt( ) {
        if ( CacheHelper.isLogined() && !MqttManager.isConnected() ) {
            MqttManager.init( System.getProperty( "paramedical.mqtt","tcp://mqtt.example:1883" ),"" + CacheHelper.getAccount().getUid(),getMqttTaskCallback() );
            MqttManager.connect( getMqttConnectOptions(),getConnectTaskMsgListener() );
        }
    }

    /**
     * Built lazily and reused, so reconnects and re-inits share one callback and the saveOrder
     * state behind it.
     */
    private MqttCallback getMqttTaskCallback( ) {
        if ( Objects.isNull( mqttTaskMsgCallback ) ) {
            mqttTaskMsgCallback = new MqttCallback() {
                @Override
                public void connectionLost( Throwable cause ) {
                    Logger.e( "connectionLost" );
                    // Reconnects with fresh options only while the manager and its client still
                    // exist, so a cleared manager is not revived.
                    if ( MqttManager.getInstance() != null && MqttManager.getClient() != null ) {
                        MqttManager.connect( getMqttConnectOptions(), getConnectTaskMsgListener() );
                    }
                }

                @Override
                public void messageArrived( String topic, MqttMessage message ) {
                    try {
                        // The payload is read as UTF-8 JSON wrapping one order; bad JSON, null
                        // data or an unknown type code throw, and the catch below just prints the
                        // error.
                        String messageBody = new String( message.getPayload(), StandardCharsets.UTF_8 );
                        Gson gson = new Gson();
                        Type type = new TypeToken <BaseResponse<TaskOrderEntity>>() {
                        }.getType();
                        BaseResponse<TaskOrderEntity> response = gson.fromJson( messageBody, type );
                        TaskOrderEntity orderEntity = response.getData();
                        // Skip a repeated delivery of the same order
                        if( saveOrder != null && saveOrder.getUid().longValue() == orderEntity.getUid().longValue() ) {
                            return;
                        }
                        // Only the last order is remembered, so only back-to-back repeats are
                        // dropped: A, B, A gives three notifications.
                        saveOrder = orderEntity;
                        String title = getApplication().getString( R.string.notice_new_task, orderEntity.getWorkTypeName() );
                        String postWorkName = "[" + orderEntity.getFromPostName() + "] " + orderEntity.getWorkName();
                        String hospitalWorkName = "[" + orderEntity.getFromHospitalDepartmentName() + "]" +
                                orderEntity.getWorkName();
                        // djgrw orders show their post name; every other type shows the department
                        // name.
                        String content = TaskTypeEnum.djgrw.getTypeCode().equals(orderEntity.getTypeCode()) ? postWorkName : hospitalWorkName;
                        TaskTypeEnum task = TaskTypeEnum.getByCode( orderEntity.getTypeCode() );
                        NotificationHelper.notifyTask( getApplication(),title,content, task.getTypeIcon() );
                        // Setting isPlay lets the next poll start the thirty-tick counter if an
                        // order is waiting.
                        isPlay = true;
                        TipHelper.startVibratorAndSoundPlay( getApplication() );
                        BroadcastHelper.sendBroadcast( "com.brilavia.paramedical.android.broadcast_new_task" );
                    }  catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void deliveryComplete( IMqttDeliveryToken token ) {
                    Logger.e( "deliveryComplete" );
                }
            };
        }
        return mqttTaskMsgCallback;
    }

    /**
     * Built once; a successful connect subscribes the order topic, and a failure retries five
     * seconds later.
     */
    private IMqttActionListener getConnectTaskMsgListener( ) {
        if ( Objects.isNull( connectTaskMsgListener ) ) {
            connectTaskMsgListener = new IMqttActionListener() {
                @Override
                public void onSuccess( IMqttToken asyncActionToken ) {
                    Logger.d( "connect--onSuccess" );
                    subscribeTaskMsg();
                }

                @Override
                public void onFailure( IMqttToken asyncActionToken, Throwable exception ) {
                    // A failure without an exception is ignored, so no retry is scheduled for it.
                    if ( exception == null ) {
                        return;
                    }
                    exception.printStackTrace();
                    Logger.e( "connect--onFailure" );
                    // The retry passes this same listener, so failures keep retrying every five
                    // seconds until a connect succeeds.
                    Observable.timer( 5,TimeUnit.SECONDS )
                            .subscribeOn( Schedulers.io() )
                            .observeOn( AndroidSchedulers.mainThread() )
                            .subscribe(l -> MqttManager.connect( getMqttConnectOptions(), connectTaskMsgListener));
                }
            };
        }
        return connectTaskMsgListener;
    }

    /**
     * Subscribes the order topic of the current hospital, once connected and a hospital is chosen.
     */
    public void subscribeTaskMsg( ) {
        // Gives topics such as "/hospitals/7/users/3/orders/#", where the MQTT "#" wildcard also
        // matches every subtopic; QoS is exactly-once.
        if (CacheHelper.isLogined() && CacheHelper.getAccount() != null &&
                CacheHelper.getHospital() != null) {
            String orderTopic = "/hospitals/" + CacheHelper.getHospital().getUid() +
                    "/users/" + CacheHelper.getAccount().getUid() +
                    "/orders/#";
            MqttManager.subscribe( orderTopic,QoSConstant.EXACTLY_ONCE );
        }
    }

    /**
     * Starts the poll once; each tick is skipped until the user is logged in and has chosen a
     * hospital, and Params.getInstance() supplies the query.
     */
    public void startMyTaskOrders( ) {
        if ( Objects.isNull( disposable ) ) {
            disposable = Observable.interval( 2,TimeUnit.SECONDS )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( command -> {
                        if ( !CacheHelper.isLogined() ) return;
                        if ( Objects.isNull( CacheHelper.getHospital() ) ) return;
                        getMyTaskOrders( Params.getInstance() );
                    },Throwable::printStackTrace );
        }
    }

    /**
     * Disposes both timers and nulls them, so startMyTaskOrders can start a new poll later.
     */
    public void stopMyTaskOrders( ) {
        if ( Objects.nonNull( disposable ) ) {
            disposable.dispose();
            disposable = null;
        }
        if ( Objects.nonNull( disposablePlay ) ) {
            disposablePlay.dispose();
            disposablePlay = null;
        }
    }
}
